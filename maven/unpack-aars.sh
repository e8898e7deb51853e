#!/usr/bin/env bash
# Unpacks each AAR under $1 (repository layout) into $2/<same path>/, and compiles its res/ with aapt2
# into res.zip beside it, so that maven/app can put classes.jar on its class paths and link every
# library's resources. A classes.jar that still names the support library (built before AndroidX) has
# those names rewritten to AndroidX by jarjar (from $3) with maven/jetify-rules.txt, as jetifier would.
set -euo pipefail
src=$1 out=$2 tools=$3
rules=$(cd "$(dirname "$0")" && pwd)/jetify-rules.txt
cd "$src"
find . -name '*.aar' | while read -r aar; do
  dir="$out/$(dirname "$aar")"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$src/$aar")
    [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar AndroidManifest.xml)
    if [ "$(unzip -p "$dir/classes.jar" | grep -ac 'android/support/\(annotation\|design\|v7\)/')" != 0 ]; then
      java -cp "$tools/*" org.pantsbuild.jarjar.Main process "$rules" "$dir/classes.jar" "$dir/jetified.jar"
      mv "$dir/jetified.jar" "$dir/classes.jar"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
done
