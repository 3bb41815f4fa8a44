#!/usr/bin/env python3
"""Packages the app's resources the way the Android build would, with Debian's aapt 1.

Run by Maven (generate-sources) after the AARs are copied to target/aars:
- unzips each AAR; its classes.jar and libs/*.jar go into target/classes (test-only AARs: target/test-classes);
- copies each AAR's res, rewritten where aapt 1 (Android 10) rejects today's resources;
- runs aapt: target/resources.ap_ and the app's R class;
- writes each library's R class from its R.txt with the final ids;
- writes com/android/tools/test_config.properties for Robolectric's binary resources.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
AAR_DIR = os.path.join(TARGET, "aar")
GEN = os.path.join(TARGET, "generated-sources", "r")
CLASSES = os.path.join(TARGET, "classes")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.velrivex.wifitwo"
# The first commit holds the R classes of these packages.
KEEP_R = {"androidx.cardview", "androidx.lifecycle.ktx", "androidx.lifecycle.viewmodel.ktx"}
ANDROID_NS = "http://schemas.android.com/apk/res/android"
AAPT_NS = "http://schemas.android.com/aapt"


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def unpack(aar, classes=CLASSES):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AAR_DIR, name)
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.endswith("module-info.class")])
    return dest


def inline_aapt_attrs(path, folder):
    """Moves <aapt:attr> inline drawables into files of their own."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("aapt", AAPT_NS)
    tree = ET.parse(path)
    stem = os.path.splitext(os.path.basename(path))[0]
    count = 0
    for parent in tree.iter():
        for child in list(parent):
            if child.tag != "{%s}attr" % AAPT_NS:
                continue
            count += 1
            name = "%s__inline_%d" % (stem, count)
            inner = list(child)[0]
            write(os.path.join(folder, name + ".xml"), ET.tostring(inner, encoding="unicode"))
            attr = child.get("name")
            prefix, _, local = attr.rpartition(":")
            key = "{%s}%s" % (ANDROID_NS, local) if prefix == "android" else local
            parent.set(key, "@drawable/" + name)
            parent.remove(child)
    if count:
        tree.write(path, encoding="unicode")


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r"<macro [^>]*>.*?</macro>", "", text, flags=re.S)

    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr [^>]*name="(android:[^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                line = re.sub(r'<attr [^>]*/>', '<attr name="%s"/>' % a.group(1), line)
            out.append(line)
        return "\n".join(out)

    text = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    return text


def copy_res(src, dest, macros):
    for folder in sorted(os.listdir(src)):
        v = re.search(r"-v(\d+)$", folder)
        if v and int(v.group(1)) >= 30:
            continue
        out_folder = os.path.join(dest, folder)
        os.makedirs(out_folder, exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(out_folder, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out)
                continue
            text = read(path)
            for name, value in macros.items():
                text = text.replace("@macro/" + name, value)
            if folder.startswith("values"):
                text = fix_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            write(out, text)
            if "aapt:attr" in text:
                inline_aapt_attrs(out, out_folder)


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>' -> {(type, name): (kind, value)}."""
    table = {}
    for line in read(path).splitlines():
        kind, type_, name, value = line.split(" ", 3)
        table[(type_, name)] = (kind, value)
    return table


def write_library_r(package, entries, final):
    by_type = {}
    for type_, name in entries:
        by_type.setdefault(type_, set()).add(name)
    lines = ["package %s;" % package, "", "public final class R {"]
    for type_ in sorted(by_type):
        lines.append("    public static final class %s {" % type_)
        for name in sorted(by_type[type_]):
            kind, value = final.get((type_, name), ("int[]", "{ }") if type_ == "styleable" and "_" not in name else ("int", "0"))
            java = "int[]" if kind == "int[]" else "int"
            lines.append("        public static final %s %s = %s;" % (java, name, value))
        lines.append("    }")
    lines.append("}")
    write(os.path.join(GEN, *package.split("."), "R.java"), "\n".join(lines) + "\n")


def main():
    shutil.rmtree(AAR_DIR, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        dest = unpack(aar)
        package = re.search(r'package="([^"]+)"', read(os.path.join(dest, "AndroidManifest.xml"))).group(1)
        libraries.append((dest, package))
    # AARs only the tests use (Robolectric's androidx.test ones): their classes go to the test classpath.
    for aar in glob.glob(os.path.join(TARGET, "test-aars", "*.aar")):
        if not os.path.exists(os.path.join(TARGET, "aars", os.path.basename(aar))):
            unpack(aar, os.path.join(TARGET, "test-classes"))
    macros = {}
    for dest, _ in libraries:
        for values in glob.glob(os.path.join(dest, "res", "values*", "*.xml")):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(values)):
                macros.setdefault(name, value.strip())
    res_dirs = [os.path.join(BASE, "src", "main", "res"), os.path.join(TARGET, "res-extra")]
    write(os.path.join(res_dirs[1], "values", "attrs.xml"),
          '<resources>\n    <attr name="android_lStar" format="float"/>\n</resources>\n')
    for dest, _ in libraries:
        if os.path.isdir(os.path.join(dest, "res")) and os.listdir(os.path.join(dest, "res")):
            copy_res(os.path.join(dest, "res"), os.path.join(dest, "res-aapt"), macros)
            res_dirs.append(os.path.join(dest, "res-aapt"))
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(GEN, exist_ok=True)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
               "-I", FRAMEWORK, "-A", os.path.join(BASE, "src", "main", "assets"),
               "-J", GEN, "--output-text-symbols", symbols,
               "-F", os.path.join(TARGET, "resources.ap_")]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    final = read_symbols(os.path.join(symbols, "R.txt"))
    packages = {}
    for dest, package in libraries:
        r_txt = os.path.join(dest, "R.txt")
        if package in KEEP_R or package == APP_PACKAGE or not os.path.exists(r_txt):
            continue
        packages.setdefault(package, set()).update(read_symbols(r_txt).keys())
    for package, entries in packages.items():
        write_library_r(package, entries, final)
    write(os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_merged_resources=%s\nandroid_merged_assets=%s\n"
          "android_resource_apk=%s\nandroid_custom_package=%s\n" % (
              os.path.join(BASE, "src", "main", "AndroidManifest.xml"), res_dirs[0],
              os.path.join(BASE, "src", "main", "assets"), os.path.join(TARGET, "resources.ap_"), APP_PACKAGE))


if __name__ == "__main__":
    sys.exit(main())
