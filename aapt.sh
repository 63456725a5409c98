#!/usr/bin/env bash
# Run by pom.xml in generate-sources: unpacks the AARs that Maven copied to target/aars and
# target/test-aars, puts their classes into target/classes and target/test-classes, makes R and
# the resource package with Debian's aapt, and tells Robolectric where the app's resources are.
set -eu
cd "$(dirname "$0")"
t=target
res=(-S src/main/res)
pkgs=
for aar in $t/aars/*.aar $t/test-aars/*.aar; do
    d=$t/aar/$(basename "$aar" .aar)
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [[ $aar == $t/test-aars/* ]]; then
        unzip -qo "$d/classes.jar" -d $t/test-classes
        continue
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "${pkgs#:}" -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=net.welvitia.textutilitiespro
END
