#!/usr/bin/env bash
# Build step the pom calls in generate-sources. javac cannot read an AAR, so each AAR that Maven
# copied is opened and its classes.jar unpacked: the app's libraries into target/classes, the
# tests' ones into target/test-classes. Then Debian's aapt makes R for the app and for each
# library package, and the resource table that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target

unpack() { # $1: folder of AARs, $2: where their classes go; prints each AAR's unpacked folder
    for aar in "$1"/*.aar; do
        local dir=${aar%.aar}
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        (cd "$dir" && jar xf "$aar")
        (cd "$2" && jar xf "$dir/classes.jar")
        echo "$dir"
    done
}

unpack "$target/aar-test" "$target/test-classes" > /dev/null
res=() packages=()
for dir in $(unpack "$target/aar" "$target/classes"); do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
