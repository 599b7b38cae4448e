#!/usr/bin/env python3
"""Android resource step of the Maven build (Debian's aapt1 in place of the Android Gradle plugin).

1. Unpacks the AARs that Maven copied to target/aars: their classes into target/classes, their res
   into target/aar-res, rewritten where aapt1 cannot read them as shipped.
2. Links the app's res (with a public.xml that pins the ids of the committed R.java) and the
   libraries' res into target/resources.ap_, the resource package Robolectric loads.
3. Writes the R classes: one full R as a base, and a thin R per library package (and for
   BuildConfig.APPLICATION_ID) whose nested classes extend the base's.
4. Fails if any resource that exists got another id than the committed R.java gives it.
5. Tells Robolectric where the manifest and the resource package are.

Usage: android.py FRAMEWORK_RES_APK   (run from the project root by Maven)
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, "target")
APP_PACKAGE = "com.valtavo.tikvpn"
BASE_PACKAGE = APP_PACKAGE + ".resources"
EXTRA_PACKAGES = ["com.ss.vpn.proxy.secure"]  # BuildConfig.APPLICATION_ID, named by the code
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
COMMITTED_R = os.path.join(ROOT, "src/main/java/com/valtavo/tikvpn/R.java")


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def rewrite_values(text):
    """Values files of AppCompat, Material, core... in forms aapt1 reads."""
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    return text, macros


def split_inline(path, text):
    """Moves each inline <aapt:attr> resource into a file of its own."""
    count = 0
    base = os.path.splitext(os.path.basename(path))[0]
    folder = os.path.dirname(path)
    kind = os.path.basename(folder).split("-")[0]
    pattern = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>\s*(<(\w[\w.-]*)[\s\S]*?</\3>)\s*</aapt:attr>')
    while True:
        m = pattern.search(text)
        if not m:
            return text
        count += 1
        name = "%s__inline_%d" % (base, count)
        child = m.group(2)
        if "xmlns:android" not in child.split(">", 1)[0]:
            child = re.sub(r"^<(\w[\w.-]*)", r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', child)
        write(os.path.join(folder, name + ".xml"), '<?xml version="1.0" encoding="utf-8"?>\n' + child + "\n")
        # the owning element gets the attribute in place of the child element
        before = text[:m.start()]
        owner = before.rfind("<", 0, before.rstrip().rfind(">") + 1)
        close = before.rfind(">")
        attr = ' %s="@%s/%s"' % (m.group(1), kind, name)
        if before[close - 1] == "/":
            close -= 1
        before = before[:close] + attr + before[close:]
        text = before + text[m.end():]


def unpack_aars():
    aar_dir = os.path.join(TARGET, "aars")
    res_root = os.path.join(TARGET, "aar-res")
    classes = os.path.join(TARGET, "classes")
    done = os.path.join(res_root, ".done")
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
    if os.path.exists(done) and read(done) == "\n".join(aars):
        return [l.split(" ", 1) for l in read(os.path.join(res_root, ".packages")).splitlines()]
    shutil.rmtree(res_root, ignore_errors=True)
    packages = []
    macros = {}
    for aar in aars:
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res_dir = os.path.join(res_root, name)
            packages.append((package, res_dir))
            for entry in z.namelist():
                if entry == "classes.jar" or re.match(r"libs/[^/]+\.jar$", entry):
                    jar = os.path.join(TARGET, "aar-jar.tmp")
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if not e.startswith("META-INF/") or e.endswith(".kotlin_module"):
                                j.extract(e, classes)
                    os.remove(jar)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    folder = entry.split("/")[1]
                    version = re.search(r"-v(\d+)", folder)
                    if folder.startswith("navigation") or (version and int(version.group(1)) >= 30):
                        continue
                    z.extract(entry, res_dir)
    for package, res_dir in packages:
        for folder, _, files in os.walk(res_dir):
            for f in files:
                path = os.path.join(folder, f)
                if not f.endswith(".xml"):
                    continue
                text = read(path)
                new = text
                if os.path.basename(folder).startswith("values"):
                    new, found = rewrite_values(new)
                    macros.update(found)
                else:
                    new = re.sub(r'\s+android:lStar="[^"]*"', "", new)
                    if "<aapt:attr" in new:
                        new = split_inline(path, new)
                    if os.path.basename(folder).startswith("layout"):
                        new = new.replace('"@id/', '"@+id/')
                if new != text:
                    write(path, new)
    if macros:
        for package, res_dir in packages:
            for folder, _, files in os.walk(res_dir):
                for f in files:
                    if not f.endswith(".xml"):
                        continue
                    path = os.path.join(folder, f)
                    text = read(path)
                    new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                    if new != text:
                        write(path, new)
    write(os.path.join(res_root, ".packages"), "\n".join("%s %s" % p for p in packages))
    write(done, "\n".join(aars))
    return packages


def r_fields(text):
    """{(type, name): id} of the int fields of an R.java."""
    fields = {}
    for cls, body in re.findall(r"public static (?:final )?class (\w+) \{(.*?)\n    \}", text, re.S):
        for name, value in re.findall(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", body):
            fields[(cls, name)] = int(value, 16)
    return fields


def aapt(framework, app_res, packages, r_dir, apk):
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", framework, "-S", app_res]
    for _, res_dir in packages:
        if os.path.isdir(os.path.join(res_dir, "res")):
            cmd += ["-S", os.path.join(res_dir, "res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd += ["-J", r_dir, "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("aapt failed:\n" + result.stderr)
    for folder, _, files in os.walk(r_dir):
        if "R.java" in files:
            return read(os.path.join(folder, "R.java"))
    sys.exit("aapt wrote no R.java")


def public_xml(committed, linked):
    """Pins every resource of the committed R that the linked table holds to its committed id."""
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for (kind, name), value in sorted(committed.items(), key=lambda e: e[1]):
        if (kind, name) not in linked:
            continue
        real = name if kind not in ("style",) else name.replace("_", ".")
        if kind == "style":
            real = STYLE_NAMES.get(name, real)
        if kind == "id":
            lines.append('    <item type="id" name="%s"/>' % name)
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, real, value))
    lines.append("</resources>")
    return "\n".join(lines) + "\n"


STYLE_NAMES = {}


def style_names(res):
    """R field name -> style name, for the app's styles (R names use '_' where a name has '.')."""
    for folder, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and os.path.basename(folder).startswith("values"):
                for name in re.findall(r'<style\s+name="([^"]+)"', read(os.path.join(folder, f))):
                    STYLE_NAMES[name.replace(".", "_")] = name


def main():
    framework = sys.argv[1]
    packages = unpack_aars()
    app_res = os.path.join(TARGET, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(ROOT, "src/main/res"), app_res)
    style_names(app_res)
    for folder, _, files in os.walk(os.path.join(app_res)):
        if os.path.basename(folder).startswith("layout"):
            for f in files:  # aapt1 wants @+id/ where an id is named before its view
                path = os.path.join(folder, f)
                write(path, read(path).replace('"@id/', '"@+id/'))
    r_dir = os.path.join(TARGET, "aapt-r")
    apk = os.path.join(TARGET, "resources.ap_")
    committed = r_fields(read(COMMITTED_R))
    linked = r_fields(aapt(framework, app_res, packages, r_dir, apk))
    write(os.path.join(app_res, "values", "public.xml"), public_xml(committed, linked))
    full = aapt(framework, app_res, packages, r_dir, apk)
    linked = r_fields(full)
    drift = ["R.%s.%s: 0x%08x, committed 0x%08x" % (k[0], k[1], linked[k], v)
             for k, v in sorted(committed.items()) if k in linked and linked[k] != v]
    if drift:
        sys.exit("resource ids drifted from the committed R.java:\n" + "\n".join(drift))

    out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    base = full.replace("package %s;" % APP_PACKAGE, "package %s;" % BASE_PACKAGE, 1)
    base = re.sub(r"public (static )?final class", r"public \1class", base)
    write(os.path.join(out, BASE_PACKAGE.replace(".", "/"), "R.java"), base)
    kinds = re.findall(r"public static final class (\w+) \{", full)
    for package in sorted({p for p, _ in packages} | set(EXTRA_PACKAGES)):
        if package == APP_PACKAGE:
            continue
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, BASE_PACKAGE, k) for k in kinds)
        write(os.path.join(out, package.replace(".", "/"), "R.java"),
              "package %s;\n\npublic final class R {\n%s}\n" % (package, body))

    write(os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (MANIFEST, apk, APP_PACKAGE))


if __name__ == "__main__":
    main()
