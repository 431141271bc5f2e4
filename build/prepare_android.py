#!/usr/bin/env python3
"""Android build step for Maven (generate-sources): unpacks the resolved AARs (jetifying those
compiled against android.support), puts their classes on the class path, links the app's and the
AARs' resources with aapt into R classes and a resource APK, and writes Robolectric's test config.
Usage: prepare_android.py <target dir>"""
import io, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
base = os.path.dirname(target)
out = os.path.join(target, "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
LIB_R_EXTRA = ["com.tencent.liteav.demo.livepusher", "com.tencent.liteav.demo.liveplayer"]


def read_list(name):
    path = os.path.join(out, name)
    text = open(path).read().strip() if os.path.exists(path) else ""
    return [p for p in text.split(os.pathsep) if p]


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(out, "aar", name)
    if os.path.isdir(dest):
        return dest
    support = False
    with zipfile.ZipFile(aar) as z:
        if "classes.jar" in z.namelist():
            with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
                support = any(b"android/support/" in jar.read(n) for n in jar.namelist() if n.endswith(".class"))
    if support and "/androidx/" not in aar:
        jetified = os.path.join(out, "jetified", name + ".aar")
        os.makedirs(os.path.dirname(jetified), exist_ok=True)
        cp = os.path.join(out, "jetifier", "*")
        subprocess.run(["java", "-cp", cp, os.path.join(base, "build", "Jetify.java"), aar, jetified], check=True)
        aar = jetified
    tmp = dest + ".tmp"
    shutil.rmtree(tmp, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(tmp)
    # aapt 10 reads no aapt2-only <id name="x"/> in values files.
    for root, _, files in os.walk(os.path.join(tmp, "res")):
        for f in files:
            if root.split(os.sep)[-1].startswith("values") and f.endswith(".xml"):
                p = os.path.join(root, f)
                s = open(p, encoding="utf-8").read()
                t = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', s)
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)
    os.rename(tmp, dest)
    return dest


def copy_classes(dirs, classes_dir, stamp_name):
    """Extracts each AAR's classes.jar and libs/*.jar, removing what an earlier AAR set left."""
    stamp = os.path.join(out, stamp_name)
    wanted = "\n".join(dirs)
    if os.path.exists(stamp) and open(stamp).read().split("\n---\n")[0] == wanted:
        return
    if os.path.exists(stamp):
        for rel in open(stamp).read().split("\n---\n")[1].split("\n"):
            p = os.path.join(classes_dir, rel)
            if rel and os.path.isfile(p):
                os.remove(p)
    written = []
    for d in dirs:
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith("/") or n.startswith("META-INF/"):
                        continue
                    z.extract(n, classes_dir)
                    written.append(n)
    open(stamp, "w").write(wanted + "\n---\n" + "\n".join(written))


def parse_rtxt(path):
    entries = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return entries


def write_r(package, entries, values, gen):
    by_type = {}
    for kind, rtype, name, _ in entries:
        if (rtype, name) in values:
            by_type.setdefault(rtype, []).append((kind, name, values[(rtype, name)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                lines.append("    public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("    public static final int %s = %s;" % (name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def main():
    aars = read_list("aars.txt")
    test_only = [a for a in read_list("test-aars.txt") if a not in aars]
    dirs = [unpack(a) for a in aars]
    test_dirs = [unpack(a) for a in test_only]
    copy_classes(dirs, os.path.join(target, "classes"), "classes.stamp")
    copy_classes(test_dirs, os.path.join(target, "test-classes"), "test-classes.stamp")

    gen = os.path.join(out, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    manifest = os.path.join(base, "src/main/AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", gen, "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_"),
           "-S", os.path.join(base, "src/main/res")]
    for d in dirs + test_dirs:
        if os.path.isdir(os.path.join(d, "res")):
            cmd += ["-S", os.path.join(d, "res")]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)

    app_entries = parse_rtxt(os.path.join(out, "R.txt"))
    values = {(t, n): v for _, t, n, v in app_entries}
    for pkg in LIB_R_EXTRA:
        write_r(pkg, app_entries, values, gen)
    by_package = {}
    for d in dirs + test_dirs:
        rtxt = os.path.join(d, "R.txt")
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
            by_package.setdefault(pkg, []).extend(parse_rtxt(rtxt))
    for pkg, entries in by_package.items():
        write_r(pkg, list(dict.fromkeys(entries)), values, gen)

    cfg = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, "test_config.properties"), "w").write(
        "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.azheng.kuangxiaobao\n"
        % (manifest, os.path.join(out, "resources.ap_")))


main()
