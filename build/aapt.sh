#!/usr/bin/env bash
# Links the app's resources with those of every unpacked AAR using aapt v1 (Debian's package):
# writes R.java for the app package, for each AAR package whose R class the AAR classes use,
# and for the packages in APP_EXTRA_PACKAGES; and the binary resources file (.ap_) for Robolectric.
# usage: aapt.sh MANIFEST APP_RES_DIR AARS_DIR R_OUT_DIR AP_FILE FRAMEWORK_RES_APK [APP_EXTRA_PACKAGES]
#   AARS_DIR: one folder per unzipped AAR (AndroidManifest.xml, classes.jar, res/, libs/)
#   APP_EXTRA_PACKAGES: colon-separated, e.g. cn.common (they share the app's resources)
# env: AAPT (default: aapt)
set -eu
MANIFEST=$1 APP_RES=$2 AARS=$3 R_OUT=$4 AP=$5 FRAMEWORK=$6 APP_EXTRA=${7:-}
AAPT=${AAPT:-aapt}

res_args=(-S "$APP_RES")               # the app's res comes first and wins
classes=$(mktemp)
trap 'rm -f "$classes"' EXIT
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -p "$j" '*.class' >>"$classes" 2>/dev/null || true; fi
  done
done

# An AAR package gets an R class when some AAR class refers to PACKAGE/R$...
packages=()
for m in "$AARS"/*/AndroidManifest.xml; do
  [ -f "$m" ] || continue
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$m" | head -n 1)
  [ -n "$p" ] || continue
  if grep -aqF "${p//.//}/R\$" "$classes"; then packages+=("$p"); fi
done
if [ -n "$APP_EXTRA" ]; then packages+=(${APP_EXTRA//:/ }); fi
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)

asset_args=()
assets=$(dirname "$MANIFEST")/assets
if [ -d "$assets" ]; then asset_args=(-A "$assets"); fi

rm -rf "$R_OUT"
mkdir -p "$R_OUT" "$(dirname "$AP")"
set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$R_OUT" -F "$AP"
find "$R_OUT" -name Manifest.java -delete   # the app has its own Manifest.java; the AARs declare no permissions the code reads
