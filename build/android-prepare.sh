#!/usr/bin/env bash
# Android build steps Maven has no plugin for: unzip the AARs onto the class paths, make R and the resource
# APK with aapt, write Robolectric's test_config.properties, and lay out the compiled sources (src/main/java
# less the globs in LEFT_OUT, plus stubs/) in $TARGET/app-src.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
shopt -s nullglob globstar

# 0-1. AARs: keep classes, libs, res, assets, manifest and R.txt; classes go onto the class path.
for scope in main test; do
  dest="$TARGET/classes"; [ "$scope" = test ] && dest="$TARGET/test-classes"
  mkdir -p "$dest"
  for aar in "$TARGET"/aar/$scope/*.aar; do
    dir="${aar%.aar}"
    [ -f "$dir/.done" ] && [ "$dir/.done" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 'module-info.class' -d "$dest" 2>/dev/null || true
      # SmartRefreshLayout is served compiled against the support library: give its classes the AndroidX names.
      case "$aar" in */io.github.scwang90.*) unzip -Z1 "$jar" '*.class' | sed "s#^#$dest/#" | xargs python3 "$BASEDIR/build/jetify.py";; esac
    done
    # aapt v1 rejects two aapt2-only constructs in library values.
    for xml in "$dir"/res/values*/*.xml; do
      sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g; s#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' "$xml"
    done
    touch "$dir/.done"
  done
done

# 2. Every @id the app and library resources use, declared up front (aapt v1 misses forward @+id uses).
res_dirs=()
[ -d "$BASEDIR/src/main/res" ] && res_dirs+=("$BASEDIR/src/main/res")
packages=()
for dir in "$TARGET"/aar/main/*/; do
  [ -d "$dir/res" ] && res_dirs+=("$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
ids="$TARGET/aar/ids-res/values"; mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${res_dirs[@]}" 2>/dev/null | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

# 3. aapt: R classes of the app and of every library with resources, and the resource APK.
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
args=(package -f -m --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml")
for d in "${res_dirs[@]}"; do args+=(-S "$d"); done
args+=(-S "$TARGET/aar/ids-res")
[ -d "$BASEDIR/src/main/assets" ] && args+=(-A "$BASEDIR/src/main/assets")
args+=(-I "$FRAMEWORK_RES" -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_")
[ ${#packages[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
"$AAPT" "${args[@]}" 2> >(grep -v 'libpng warning' >&2)

# 4. Robolectric reads these three keys.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_custom_package=shenzhen.com.cn
PROPS

# 5. Sources: src/main/java less LEFT_OUT, and stubs/ (the stand-ins), as one symlinked tree.
src="$TARGET/app-src"; rm -rf "$src"; mkdir -p "$src"
cd "$BASEDIR/src/main/java"
declare -A out=()
for pattern in ${LEFT_OUT:-}; do for f in $pattern; do out[$f]=1; done; done
for f in **/*.java **/*.kt; do
  [ -n "${out[$f]:-}" ] && continue
  mkdir -p "$src/$(dirname "$f")"; ln -s "$PWD/$f" "$src/$f"
done
if [ -d "$BASEDIR/stubs" ]; then
  cd "$BASEDIR/stubs"
  for f in **/*.java **/*.kt; do
    case "$f" in server/*) continue;; esac
    mkdir -p "$src/$(dirname "$f")"; ln -s "$PWD/$f" "$src/$f"
  done
fi
