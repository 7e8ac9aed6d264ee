#!/usr/bin/env bash
# Turns the support-library AARs into class-path entries and runs Debian's aapt once, so R classes
# and target/resources.ap_ share one id space. Called by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
PACKAGE=com.dataoke.shoppingguide.app1242673
LIBRARY_PACKAGES=android.support.compat:android.support.coordinatorlayout:android.support.design:android.support.mediacompat:android.support.transition:android.support.v7.appcompat:android.support.v7.cardview:android.support.v7.recyclerview

mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-res
res_args=()
for aar in $T/aar-all/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/classes
    [ -f "$T/aar/$name.aar" ] || out=$T/test-classes
    work=$T/aar-res/$name
    rm -rf "$work" && mkdir -p "$work" && unzip -qo "$aar" -d "$work"
    for jar in "$work"/classes.jar "$work"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ -f "$T/aar/$name.aar" ] && [ -d "$work/res" ] && res_args+=(-S "$work/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" --extra-packages "$LIBRARY_PACKAGES" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PACKAGE
PROPS
