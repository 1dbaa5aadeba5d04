#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (listed in target/aars.txt) onto the class path and runs
# Debian's aapt over the app's resources and theirs: R for the app and every library package,
# and the resource apk that Robolectric loads. Called by the pom in generate-sources.
set -euo pipefail
target=$1; android_jar=$2
base=$(cd "$target/.." && pwd)
aars=$target/aars; mkdir -p "$aars" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# Dependents before dependencies: aapt takes the first definition of a resource.
order="pictureselector glide-transformations glide gifdecoder utilcodex butterknife butterknife-runtime
material viewpager2 constraintlayout appcompat appcompat-resources recyclerview swiperefreshlayout
coordinatorlayout transition cardview legacy-support-core-ui legacy-support-core-utils fragment activity
drawerlayout slidingpanelayout asynclayoutinflater viewpager customview loader documentfile
localbroadcastmanager print vectordrawable-animated vectordrawable exifinterface core
lifecycle-viewmodel-savedstate savedstate lifecycle-livedata lifecycle-livedata-core lifecycle-runtime
lifecycle-viewmodel core-runtime versionedparcelable interpolator cursoradapter annotation-experimental
multidex rxandroid crashreport wechat-sdk-android monitor"

declare -A files scopes
while read -r line; do
  case "$line" in *:aar:*) ;; *) continue ;; esac
  coords=${line%%:/*}; file=/${line#*:/}
  IFS=: read -r _ artifact _ _ scope <<<"$coords"
  files[$artifact]=${file%%:*}; scopes[$artifact]=$scope
done < "$target/aars.txt"

res_args=(-S "$base/src/main/res"); packages=()
ordered=$(for a in $order; do [ -n "${files[$a]:-}" ] && echo "$a"; done; for a in "${!files[@]}"; do case " $(echo $order) " in *" $a "*) ;; *) echo "$a" ;; esac; done)
for a in $ordered; do
  dir=$aars/$a
  if [ ! -f "$dir/.done" ] || [ "${files[$a]}" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "${files[$a]}" -d "$dir"
    out=$target/classes; [ "${scopes[$a]}" = test ] && out=$target/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    # aapt v1 rejects a format on android: attributes inside styleables.
    [ -d "$dir/res/values" ] && perl -pi -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' "$dir"/res/values/*.xml
    touch "$dir/.done"
  fi
  [ "${scopes[$a]}" = test ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$android_jar" \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
