#!/usr/bin/env python3
"""Build step run by Maven (antrun, process-classes): the AspectJ weaving of the Android build.

The project's @IdentityAuth (login gate) and @AndroidPermission (permission gate) methods take
effect through the aspects of com.misaza.librarycommon.annotation.aop. Many classes of the sources
come already woven (they call the aspects' aspectOf()); the others are woven here with ajc, after
javac, in place in target/classes. A class that already calls aspectOf() is left as it is, so a
class is never woven twice.
Usage: weave.py <classpath holding aspectjtools> <compile classpath> <build directory>
"""
import os
import shutil
import subprocess
import sys

ANNOTATIONS = (b"Lcom/misaza/librarycommon/annotation/IdentityAuth;",
               b"Lcom/misaza/librarycommon/annotation/AndroidPermission;")
ASPECTS = "com/misaza/librarycommon/annotation/aop"
OWN = ("com/valvatra", "com/misaza", "com/jalvono")


def main():
    tools_cp, compile_cp, target = sys.argv[1], sys.argv[2], sys.argv[3]
    classes = os.path.join(target, "classes")
    inpath = os.path.join(target, "weave-in")
    aspects = os.path.join(target, "weave-aspects")
    for d in (inpath, aspects):
        shutil.rmtree(d, ignore_errors=True)
    shutil.copytree(os.path.join(classes, ASPECTS), os.path.join(aspects, ASPECTS))
    count = 0
    for own in OWN:
        for folder, _, files in os.walk(os.path.join(classes, own)):
            for name in files:
                path = os.path.join(folder, name)
                if not name.endswith(".class") or ASPECTS in path.replace(os.sep, "/"):
                    continue
                with open(path, "rb") as f:
                    data = f.read()
                if any(a in data for a in ANNOTATIONS) and b"aspectOf" not in data:
                    rel = os.path.relpath(path, classes)
                    os.makedirs(os.path.join(inpath, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy(path, os.path.join(inpath, rel))
                    count += 1
    if count == 0:
        return
    print("weave.py: weaving %d classes" % count)
    subprocess.run(["java", "-cp", tools_cp, "org.aspectj.tools.ajc.Main", "-inpath", inpath,
                    "-aspectpath", aspects, "-cp", compile_cp, "-d", classes, "-17",
                    "-Xlint:ignore"], check=True)


if __name__ == "__main__":
    main()
