#!/usr/bin/env bash
# Unpacks each AAR under $1 (repository layout) into $2/<same path>/, and compiles its res/ with aapt2
# into res.zip beside it, so that maven/app can put classes.jar (and libs/*.jar) on its class paths and
# link every library's resources.
set -euo pipefail
src=$1 out=$2
cd "$src"
find . -name '*.aar' | while read -r aar; do
  dir="$out/$(dirname "$aar")"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$src/$aar")
    [ -f "$dir/classes.jar" ] || (cd "$dir" && jar cf classes.jar AndroidManifest.xml)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      aapt2 compile --dir "$dir/res" -o "$dir/res.zip"
    fi
    touch "$dir/.done"
  fi
done
