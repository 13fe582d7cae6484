#!/usr/bin/env bash
# Links the app's resources with those of the AARs (aapt2, against Debian's framework-res.apk):
# writes <target>/res.ap_ (read by Robolectric) and the R classes of the app and of each AAR package.
set -euo pipefail
base=$1 aars=$2 target=$3
framework=/usr/share/android-framework-res/framework-res.apk
flat="$target/aapt/flat"
rm -rf "$target/aapt" "$target/generated-sources/r"
mkdir -p "$flat" "$target/generated-sources/r"
libs=() packages=()
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
        libs+=(-R "$flat/$name.zip")
    fi
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1))
done
aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
extra=()
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do extra+=(--extra-packages "$p"); done
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${extra[@]}" -o "$target/res.ap_" --java "$target/generated-sources/r" "${libs[@]}" -R "$flat/app.zip"
