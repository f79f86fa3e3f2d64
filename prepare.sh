#!/bin/sh -e
mvn -q dependency:copy-dependencies
cd target/dependency
npm i --prefix . @capacitor/android@3.9.0 cordova-android@9.1.0
c=node_modules/@capacitor/android/capacitor/src/main
cp -r node_modules/cordova-android/framework/src ..
cp -r ../../src/main/java/. $c/java/. ../src
for a in *.aar; do
d=${a%.aar}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d ../classes
p=$p:$(grep -Po 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
aapt package -f --auto-add-overlay -M ../../src/main/AndroidManifest.xml $(printf ' -S %s' $c/res */res) -A ../../src/main/assets -A $c/assets -I android-all-*.jar -m -J ../src --custom-package com.getcapacitor.android --extra-packages ${p#:} -F ../app.apk
