# Unpacks the AARs and runs aapt.
set -e
cd target
mkdir -p r
S= P=
for a in dependency/*.aar; do
d=aar/$(basename $a .aar)
mkdir -p $d/res
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d classes
S="$S -S $d/res"
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --extra-packages ${P#:} -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk
