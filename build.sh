#!/bin/bash
set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target
C=node_modules/@capacitor/android/capacitor/src/main
cd target
R=() P=
for a in *.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R+=(-R $d.zip) && P+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir ../$C/res -o cap.zip
aapt2 link -o app.apk --manifest ../src/main/AndroidManifest.xml -I android-all-*.jar -R cap.zip "${R[@]}" --auto-add-overlay \
  -A ../src/main/assets -A ../$C/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${P:1}
mkdir -p classes/com/android/tools
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
CP=classes:$(ls *.jar */classes.jar | tr '\n' :)
javac -nowarn -d classes -cp $CP $(find ../src ../$C/java gen -name '*.java')
java -Drobolectric.conscryptMode=OFF -cp $CP org.junit.runner.JUnitCore com.syronix.admin.MainActivityTest
