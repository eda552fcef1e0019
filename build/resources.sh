#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aar (classes into target/classes, res into target/aar-res),
# makes them readable for Debian's API-29 aapt, runs aapt once for R and target/resources.ap_,
# and writes Robolectric's test_config.properties.
set -eu
cd "$(dirname "$0")/.."
T=${1:-target}; CLASSES=$T/classes; GEN=$T/generated-sources/r; RES=$T/aar-res
mkdir -p "$CLASSES" "$GEN" "$RES"
# packages whose R the project's sources keep by hand
OWN_R="androidx.recyclerview androidx.lifecycle.runtime"
# dotsindicator's POM imports a BOM the registry lacks, so its AAR is fetched alone
dots=$HOME/.m2/repository/com/tbuonomo/dotsindicator/5.1.0/dotsindicator-5.1.0.aar
[ -f "$dots" ] || (cd /tmp && mvn -q -B dependency:get -Dartifact=com.tbuonomo:dotsindicator:5.1.0:aar -Dtransitive=false)
cp -u "$dots" $T/aar/
stamp=$T/aar/.unpacked
if [ ! -f "$stamp" ] || [ -n "$(find $T/aar -name '*.aar' -newer "$stamp")" ]; then
  rm -rf "$RES"; mkdir -p "$RES"
  for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar-x/$name
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$CLASSES" || true
    done
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      case " $OWN_R " in *" $pkg "*) ;; *) cp -r "$dir/res" "$RES/$name"; echo "$pkg" > "$RES/$name.pkg";; esac
    fi
  done
  python3 build/clean_res.py "$RES"
  python3 build/jetify.py "$CLASSES"
  touch "$stamp"
fi
S_ARGS=(-S src/main/res); PKGS="com.quarivik.core:com.pridavo"
for d in "$RES"/*/; do n=$(basename "$d"); S_ARGS+=(-S "$d"); PKGS="$PKGS:$(cat "$RES/$n.pkg")"; done
A_ARGS=(); [ -d src/main/assets ] && A_ARGS=(-A src/main/assets)
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -J "$GEN" --extra-packages "$PKGS" -F $T/resources.ap_
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=com.raldabex.ark.hub
PROPS
