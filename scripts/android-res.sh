#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. exec-maven-plugin runs this in generate-sources,
# after maven-dependency-plugin wrote the ordered lists of AAR files (target/aar-main.txt, aar-test.txt).
#  1. unzip every AAR into target/aars/{main,test}/NNN-name and its classes.jar (+ libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor):
#     both directories are on Maven's compile/test class paths. Redone only when the AAR list changes.
#  2. rewrite what Debian's aapt (v1) rejects in AAR resources (they are built for aapt2)
#  3. aapt: app res + every AAR's res (--auto-add-overlay, app first) -> target/aapt/resources.ap_
#     and R.java for the app package; every library package that has resources gets a small R whose
#     nested classes extend the app's
#  4. com/android/tools/test_config.properties for Robolectric's binary-resources mode
#  5. kotlinx.android.synthetic.main.<layout> stand-ins (scripts/synthetic-shim.pl)
# Usage: android-res.sh <basedir> <build-dir> <app-package> <framework> [extra-R-packages a.b:c.d]
#   <framework>: Debian's /usr/share/android-framework-res/framework-res.apk (API 29), or an android-all
#   jar (e.g. android-all 14 = API 34), whose resources.arsc is put in a small apk:
#   newer AARs (core >= 1.7, material >= 1.5) use android:attr/lStar and @android:color/system_* (API 31).
#   Debian's aapt reads android-all 14's resources.arsc, not 15's.
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; APP_PKG=$3; FRAMEWORK=$4; EXTRA_R=${5:-}
AAPT=${AAPT:-aapt}
if [[ "$FRAMEWORK" == *.jar ]]; then
  FW_APK=$OUT/fw/$(basename "$FRAMEWORK" .jar)-res.apk
  if [ ! -f "$FW_APK" ] || [ "$FRAMEWORK" -nt "$FW_APK" ]; then
    rm -rf "$OUT/fw/x" "$FW_APK" && mkdir -p "$OUT/fw/x"
    unzip -qo "$FRAMEWORK" AndroidManifest.xml resources.arsc -d "$OUT/fw/x"
    (cd "$OUT/fw/x" && zip -q -0 "$FW_APK" AndroidManifest.xml resources.arsc)
  fi
  FRAMEWORK=$FW_APK
fi
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs Debian's aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

AARS=$OUT/aars; GEN=$OUT/generated-sources/android; APK_DIR=$OUT/aapt
read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }   # dependency:build-classpath writes a ':' separated path
mapfile -t MAIN < <(read_list "$OUT/aar-main.txt")
mapfile -t ALL  < <(read_list "$OUT/aar-test.txt")

# ---- 1 + 2: unpack (only when the set of AARs changed) ----
fix_res() {  # $1 = res dir of an AAR
  #  - <id name="x"/>                           -> <item type="id" name="x"/>
  #  - <attr format="float" name="android:alpha"/> (framework attr re-declared with a format) -> format dropped
  #  - <dimen name="x">30%</dimen>              -> <item name="x" type="dimen" format="fraction">30%</item>
  #  - "@id/x" used before the "@+id/x" in a layout (forward reference) -> "@+id/x"
  #  - <macro> (material >= 1.8)                -> expanded by scripts/expand-macros.pl
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  if grep -rqs "<macro " "$1"; then perl "$BASE/scripts/expand-macros.pl" "$1"; fi
}
unpack() {  # $1 = aar file, $2 = target dir, $3 = classes dir
  mkdir -p "$2" && unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
  done
  rm -f "$3/module-info.class" "$3/META-INF/MANIFEST.MF"
  if [ -d "$2/res" ]; then fix_res "$2/res"; fi
}
STAMP=$AARS/.stamp
WANT=$(printf '%s\n' "${MAIN[@]}" -- "${ALL[@]}")
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$WANT" ]; then
  # library set changed (or clean build): start from empty class directories so no stale class survives
  rm -rf "$AARS" "$OUT/classes" "$OUT/test-classes"
  mkdir -p "$AARS/main" "$AARS/test" "$OUT/classes" "$OUT/test-classes"
  i=0
  for aar in "${MAIN[@]}"; do
    i=$((i+1)); unpack "$aar" "$AARS/main/$(printf '%03d' $i)-$(basename "$aar" .aar)" "$OUT/classes"
  done
  for aar in "${ALL[@]}"; do
    if printf '%s\n' "${MAIN[@]}" | grep -qxF "$aar"; then continue; fi
    i=$((i+1)); unpack "$aar" "$AARS/test/$(printf '%03d' $i)-$(basename "$aar" .aar)" "$OUT/test-classes"
  done
  printf '%s' "$WANT" > "$STAMP"
fi

# ---- 3: aapt ----
RES_ARGS=(-S "$BASE/src/main/res")     # first -S wins: app, then libraries in Maven's dependency order
PKGS=()
for dir in "$AARS"/main/*/; do
  if [ -s "$dir/R.txt" ]; then          # library has resources -> needs res on the aapt line and an R class
    if [ -d "$dir/res" ]; then RES_ARGS+=(-S "${dir%/}/res"); fi
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
ASSETS=()
if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
rm -rf "$GEN" "$APK_DIR"; mkdir -p "$GEN" "$APK_DIR"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$APK_DIR/resources.ap_"

# R classes. aapt --extra-packages would write a full 2 MB copy of R.java per library (~50 MB of source,
# +20 s of kapt/javac). Instead each library gets a small R whose nested classes extend the app's (made
# non-final): the libraries' compiled getstatic androidx/appcompat/R$id.foo resolves to the inherited
# field (JVM field lookup searches superclasses), and source code can use them as usual.
APP_R="$GEN/${APP_PKG//.//}/R.java"
sed -i -E 's/^(    public static) final (class )/\1 \2/' "$APP_R"
mapfile -t KINDS < <(sed -n -E 's/^    public static class ([a-z_]+) \{.*/\1/p' "$APP_R")
# (+ any extra packages the app's own code imports an R from, like aapt's --extra-packages)
LIBS=$(printf '%s\n' "${PKGS[@]}" ${EXTRA_R//:/ } | grep -vxF "$APP_PKG" | sort -u || true)
for lib in $LIBS; do
  f="$GEN/${lib//.//}/R.java"; mkdir -p "$(dirname "$f")"
  { echo "/* Generated by scripts/android-res.sh: $lib resources, inherited from $APP_PKG.R */"
    echo "package $lib;"
    echo "public final class R {"
    echo "    private R() {}"
    for k in "${KINDS[@]}"; do echo "    public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$f"
done

# ---- 4: Robolectric binary resources ----
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$APK_DIR/resources.ap_
android_custom_package=$APP_PKG
PROPS

# ---- 5: kotlin-android-extensions stand-in ----
HAS_FRAGMENT=0
if [ -f "$OUT/classes/androidx/fragment/app/Fragment.class" ]; then HAS_FRAGMENT=1; fi
SHIM_LAYOUTS=$(grep -rhoE 'kotlinx\.android\.synthetic\.main\.[A-Za-z0-9_]+' "$BASE/src/main/java" | sed 's/.*\.//' | sort -u | tr '\n' ' ') \
  perl "$BASE/scripts/synthetic-shim.pl" "$APP_PKG" "$GEN" "$HAS_FRAGMENT" "$BASE/src/main/res"

echo "android-res.sh: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs; R for $APP_PKG + $(echo "$LIBS" | grep -c . || true) library packages; $APK_DIR/resources.ap_ (linked against $FRAMEWORK)"
