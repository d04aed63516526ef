#!/bin/sh -e
# Fetch the jars, build the resources with R.java's ids into target/app.apk, add androidx monitor's classes, test.
mvn -q test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$(NF-1)}/0x/{print "com.ralnerex.science17235:"t"/"$5"="$6}' src/main/java/com/ralnerex/science17235/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -qo $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
