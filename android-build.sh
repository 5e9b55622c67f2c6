#!/usr/bin/env bash
# 解开 AAR，把其中的类放到类路径上，再用 Debian 的 aapt 生成各包的 R 和 Robolectric 读取的资源包。
# 用法: android-build.sh <构建目录> <framework-res.apk>
set -euo pipefail
build=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)
work=$build/aar-unpacked
rm -rf "$work" "$build/generated-sources/r"
mkdir -p "$work" "$build/classes" "$build/test-classes" "$build/generated-sources/r"

res_args=(-S "$root/src/main/res")
packages=(com.obvadex.web com.obvadex.common2)

unpack() { # <aar> <类输出目录>
    local aar=$1 out=$2 dir
    dir=$work/$(basename "$aar" .aar)
    [ -d "$dir" ] && return 0
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    # support 库只为它的类而来，资源与 androidx 重复
    case "$(basename "$aar")" in support-*) return 0 ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt v1 不认的两种写法
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/<attr format="[a-z|]*" name="android:/<attr name="android:/g' {} +
        res_args+=(-S "$dir/res")
    fi
    local pkg
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    return 0
}

for aar in "$build"/aars/main/*.aar; do unpack "$aar" "$build/classes"; done
for aar in "$build"/aars/test/*.aar; do
    [ -f "$build/aars/main/$(basename "$aar")" ] || unpack "$aar" "$build/test-classes"
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.obvadex.unity | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res_args[@]}" -J "$build/generated-sources/r" --extra-packages "$extra" \
    -F "$build/app.ap_"
