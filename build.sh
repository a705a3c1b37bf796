#!/bin/sh
set -e
m=~/.m2/repository
mvn -q test-compile
mkdir -p target/ids/values
awk 'BEGIN{print"<resources>"}/class/{t=$5}/int/{print"<public type=\""t"\" name=\""$4"\" id=\""substr($6,1,10)"\"/>"}END{print"</resources>"}' src/main/java/com/calvivia/kingdoms/R.java >target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $m/org/robolectric/android-all/14*/*.jar -F target/app.ap_
(cd target/test-classes && unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | jar x)
mvn test "$@"
