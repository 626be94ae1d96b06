#!/bin/bash
# Unpacks the AARs and the switch-backport apklib that Maven copied to $1/libs, puts their classes
# on the class paths, and makes R and the resource package with Debian's aapt.
# Usage: scripts/android-resources.sh <build dir> <framework-res.apk>
set -e
B=$1; L=$B/libs
mkdir -p $B/classes $B/test-classes $B/generated-sources/r
rm -rf $L/apklib $L/x
unzip -q -o $L/main/*.apklib -d $L/apklib
res="-S $L/apklib/res"; pkgs=org.jraf.android.backport.switchwidget
for kind in main test; do
  for a in $L/$kind/*.aar; do
    n=$(basename $a .aar); d=$L/x/$n
    [ $kind = test ] && [ -e $L/main/$n.aar ] && continue
    mkdir -p $d; unzip -q -o $a -d $d
    out=$B/classes; [ $kind = test ] && out=$B/test-classes
    [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $out -x 'META-INF/*'
    if [ $kind = main ]; then
      [ -d $d/res ] && res="$res -S $d/res"
      pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $2 \
  -S src/main/res $res -A src/main/assets -J $B/generated-sources/r --extra-packages $pkgs -F $B/resources.ap_
