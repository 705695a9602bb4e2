#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources): explodes the AARs that Maven copied into target/aars/{main,test},
# puts their classes on the class path (target/classes, target/test-classes), packs src/main/res with the AARs'
# res/ through Debian's aapt against framework-res.apk, writes and compiles every R class, and lays out the
# source tree that the compilers read (src/main/java and stubs/, less the files that excluded-sources.txt names).
set -euo pipefail
base=$1; target=$2; android_all=$3
tools=$base/tools
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "android-prep: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

explode() { # scope classes-dir
  local scope=$1 out=$2
  mkdir -p "$out"
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    local dir=${aar%.aar}
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module.bak' -d "$out"
    done
    [ -d "$dir/res" ] && [ "$scope" = main ] && python3 "$tools/aapt1_fix_res.py" "$target/aapt/framework-public.txt" "$dir/res"
    touch "$dir/.done"
  done
}

mkdir -p "$target/aapt"
if [ ! -s "$target/aapt/framework-public.txt" ]; then
  aapt dump resources "$fw" | python3 -c '
import re, sys
for line in sys.stdin:
    m = re.match(r"\s*spec resource 0x[0-9a-f]+ android:(\w+)/(\S+): flags=0x40000000", line)
    if m: print(m.group(1) + "/" + m.group(2))' > "$target/aapt/framework-public.txt"
fi
explode main "$target/classes"
explode test "$target/test-classes"

# ids that the AARs create with @+id are declared once, so that aapt v1 resolves forward references
python3 "$tools/aapt1_fix_res.py" --ids "$target/aapt/ids-res" "$target"/aars/main/*/res

res_args=(-S "$base/src/main/res")
for d in "$target"/aars/main/*/res; do res_args+=(-S "$d"); done
res_args+=(-S "$target/aapt/ids-res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
rm -rf "$target/aapt/r-java"; mkdir -p "$target/aapt/r-java"
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${res_args[@]}" -J "$target/aapt/r-java" -F "$target/resources.ap_" --output-text-symbols "$target/aapt"

rm -rf "$target/generated-sources/aapt"
python3 "$tools/gen_r.py" "$target/aapt/R.txt" "$base/src/main/AndroidManifest.xml" "$target/generated-sources/aapt" "$android_all" "$target/aapt" "$target"/aars/main/*/
javac -nowarn --release 11 -d "$target/classes" $(find "$target/generated-sources/aapt" -name '*.java')

# the sources that come into the build
src=$target/generated-sources/app
rm -rf "$src"; mkdir -p "$src"
cp -rs "$base/src/main/java/." "$src/"
[ -d "$base/stubs" ] && cp -rs "$base/stubs/." "$src/"
{ grep -v '^\s*\(#\|$\)' "$base/excluded-sources.txt" || true; } | while read -r f; do rm -rf "${src:?}/$f"; done
find "$src" -type d -empty -delete
