#!/usr/bin/env bash
# Turns the project's AAR dependencies into something javac/kotlinc/Robolectric can use:
#  1. unzips each AAR listed in $2 (written by dependency:build-classpath) under target/aar/
#  2. unzips its classes.jar (and libs/*.jar) into target/classes, which is on every class path
#  3. runs Debian's aapt 1 over src/main/res + every AAR's res/ -> R.java for the app and every
#     library package, plus a binary resources APK
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resource mode
# Usage: android-res.sh <basedir> <aar-list-file> <app-package>
set -euo pipefail
base=$1; list=$2; pkg=$3
t=$base/target
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$fw" ] ||
  { echo "android-res.sh: needs Debian packages aapt and android-framework-res" >&2; exit 1; }

# skip when the AAR list, res/, assets/, manifest and this script are unchanged since the last run
key=$( { cat "$list"; echo "$pkg"; find "$base/src/main/res" "$base/src/main/assets" \
         "$base/src/main/AndroidManifest.xml" "$0" -printf '%p %s %T@\n' 2>/dev/null | sort || true; } | md5sum)
if [ "$(cat "$t/aar/.key" 2>/dev/null)" = "$key" ] && [ -f "$t/resources.ap_" ] &&
   [ -f "$t/test-classes/com/android/tools/test_config.properties" ]; then
  exit 0
fi

rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res=(-S "$base/src/main/res")
pkgs=()
IFS=: read -r -a aars < "$list" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  d=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"
  done
  # aapt 1 lacks three bits of aapt 2 syntax found in AndroidX/Material res: <id name=.../>,
  # a format on an android: attr, and @id/x used before x is declared in a layout
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# R classes of outside modules whose ids live in the app's own res/
pkgs+=(jiguang.chat com.allpayx.sdk com.sj.emoji)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd: -)

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$fw" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
# the app keeps its own com.midazo.gamesstore.Manifest (the permission names): no second one
rm -f "$t/generated-sources/r/${pkg//.//}/Manifest.java"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
echo "$key" > "$t/aar/.key"
