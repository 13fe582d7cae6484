#!/usr/bin/env bash
# Unpacks each AAR of target/aar into target/aars/<name>/ and merges their classes.jar into target/classes.
set -euo pipefail
target=$1
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    out="$target/aars/$name"
    [ -f "$out/AndroidManifest.xml" ] && continue
    rm -rf "$out"
    unzip -q -o "$aar" -d "$out"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
done
