#!/usr/bin/env python3
"""Build step run by Maven (antrun, generate-sources): what the Android Gradle plugin would do here.

1. Jetifies SmartRefreshLayout's AARs (built on the old support library).
2. Unpacks each AAR's classes.jar (and libs/*.jar) into target/classes, so they are on the compile
   and test class paths.
3. Copies each AAR's res/ under target/aar-res, filtered for what Debian's aapt (v1, API 29) rejects.
4. Links src/main/res with those resources through aapt: R.java for the app package and the
   project's other packages (--extra-packages), the resource APK that Robolectric loads, and for
   each AAR a lean R class holding the names of its own R.txt.
5. Writes com/android/tools/test_config.properties for Robolectric.
Usage: android_build.py <jetifier classpath> <framework-res.apk> [<build directory>]
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")  # or the third argument
APP_PACKAGE = "com.valvatra.oversea"
OWN_PACKAGES = ["com.misaza.librarycommon", "com.misaza.librarytxim", "com.misaza.editor",
                "com.misaza.oversea", "com.misaza.basiclib", "com.misaza.time.webeditor",
                "com.jalvono.photo.preview"]
JETIFY = ("refresh-layout-kernel", "refresh-footer-classics", "refresh-drawable-paint")
MAX_API = 29  # the framework-res.apk that Debian's aapt links against


def jetify(aars, jetifier_cp):
    out_dir = os.path.join(TARGET, "aar-jetified")
    os.makedirs(out_dir, exist_ok=True)
    args, result = [], []
    for aar in aars:
        if any(name in os.path.basename(aar) for name in JETIFY):
            out = os.path.join(out_dir, os.path.basename(aar))
            if not os.path.exists(out):
                args += [aar, out]
            result.append(out)
        else:
            result.append(aar)
    if args:
        java = os.path.join(os.environ.get("JAVA_HOME", ""), "bin", "java")
        if not os.path.exists(java):
            java = "java"
        subprocess.run([java, "-cp", jetifier_cp, os.path.join(ROOT, "tools", "Jetify.java")] + args, check=True)
    return result


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(TARGET, "aars", name)
    stamp = os.path.join(dest, ".unpacked")
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar"))
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            z.extract(entry, classes_dir)
        open(stamp, "w").close()
    return dest


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def api_of(dirname):
    m = re.search(r"-v(\d+)$", dirname)
    return int(m.group(1)) if m else 0


def filter_res(src, dest):
    """Copies an AAR's res/ and mends what aapt v1 rejects."""
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for values in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()):
            macros[name] = value.strip()
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        if rel != "." and api_of(rel.split(os.sep)[0]) > MAX_API:
            continue
        os.makedirs(os.path.join(dest, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(dirpath, f), os.path.join(dest, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if rel.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'(<dimen name="[^"]+">)[0-9.]+%(</dimen>)', r'\g<1>16dp\2', text)  # no fraction dimens in aapt v1
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = dedupe_styleable_attrs(text)
            open(d, "w", encoding="utf-8").write(text)


def dedupe_styleable_attrs(text):
    def fix(m):
        seen, out = set(), []
        for part in re.split(r"(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)", m.group(2), flags=re.S):
            n = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if n:
                if n.group(1) in seen:
                    continue
                seen.add(n.group(1))
            out.append(part)
        return m.group(1) + "".join(out) + m.group(3)
    return re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", fix, text, flags=re.S)


def read_symbols(path):
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            table[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return table


def write_lean_r(package, rtxt, table, out_root):
    """Writes package.R with the names of the AAR's R.txt and the values of the linked table. A name
    that the filtered resources lack (values-v31, android:lStar) still gets a field, so that the AAR's
    classes link: a styleable index points at its app attribute twin, anything else at no resource."""
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            types.setdefault(parts[1], set()).add((parts[0], parts[2]))
    lines = ["package %s;\n\npublic final class R {" % package]
    for t in sorted(types):
        lines.append("    public static final class %s {" % t)
        for kind, name in sorted(types[t], key=lambda k: k[1]):
            twin = ("styleable", name.replace("_android_", "_", 1))
            kind, value = table.get((t, name)) or table.get(twin) or (kind, "{ }" if kind == "int[]" else "0")
            lines.append("        public static final %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}\n")
    path = os.path.join(out_root, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines))


def main():
    global TARGET
    jetifier_cp, framework = sys.argv[1], sys.argv[2]
    if len(sys.argv) > 3:
        TARGET = sys.argv[3]
    classes_dir = os.path.join(TARGET, "classes")
    os.makedirs(classes_dir, exist_ok=True)
    aars = jetify(sorted(glob.glob(os.path.join(TARGET, "aar-files", "*.aar"))), jetifier_cp)
    res_dirs, lean = [], []
    for aar in aars:
        dest = unpack(aar, classes_dir)
        package = package_of(os.path.join(dest, "AndroidManifest.xml"))
        if os.path.isdir(os.path.join(dest, "res")):
            filtered = os.path.join(TARGET, "aar-res", os.path.basename(dest))
            filter_res(os.path.join(dest, "res"), filtered)
            res_dirs.append(filtered)
        if package and os.path.exists(os.path.join(dest, "R.txt")) and package not in OWN_PACKAGES + [APP_PACKAGE]:
            lean.append((package, os.path.join(dest, "R.txt")))

    gen = os.path.join(TARGET, "generated-sources", "r")
    symbols = os.path.join(TARGET, "r-symbols")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", framework, "-J", gen, "--output-text-symbols", symbols,
           "--extra-packages", ":".join(OWN_PACKAGES),
           "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    if subprocess.run(cmd).returncode != 0:
        sys.exit("aapt failed: see the errors above")

    table = read_symbols(os.path.join(symbols, "R.txt"))
    seen = set()
    for package, rtxt in lean:
        if package not in seen:
            seen.add(package)
            write_lean_r(package, rtxt, table, gen)

    config = os.path.join(classes_dir, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
