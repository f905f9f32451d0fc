#!/usr/bin/env python3
"""Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).

Needs python3 and Debian's `aapt` package (it ships /usr/bin/aapt2) and
`android-framework-res` (/usr/share/android-framework-res/framework-res.apk, API 29).

1. AARs: unzips every <aar-dir>/*.aar (copied there by maven-dependency-plugin); the contents
   of classes.jar and libs/*.jar go into target/classes (test-only AARs: target/test-classes);
   res/ folders and manifest package names are kept for step 4.
2. Stable ids: writes <out>/stable-ids.txt from the shipped R.java (every field but styleable),
   so aapt2 gives each app resource exactly the id R.java has, and reserves the ids of
   resources that are not (yet) in res/. Style names are mapped back to their dotted form
   when res/ defines them (R field Dialog_Fullscreen <- style Dialog.Fullscreen).
3. Public framework resources newer than Debian's framework-res (API 29), e.g. android:lStar
   (API 31, used by androidx.core >= 1.5) or android:color/system_neutral1_* (API 31, used by
   material >= 1.5), are read from android-all's android.R (javap) and declared in a small extra
   package "android" with their real ids, passed as a second -I.
4. aapt2 compile (app res, each library res) and aapt2 link: libraries as inputs, the app as
   overlays in dependency order, the app as the last overlay (-R: the app's values win), --auto-add-overlay, --non-final-ids,
   and the full R.java of the table.
5. Checks that the R.java aapt2 generated for the app agrees with the shipped R.java, then
   deletes it (the shipped R.java is the one compiled).
6. Writes one R class per library package with only the symbols of that AAR's R.txt (its own
   resources, as the Android Gradle plugin does), ids taken from the final table, non-final.
"""
import argparse
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

# Public framework resources newer than Debian's framework-res.apk (Android 10, API 29) are
# declared in a small extra package "android" with the ids android-all (SDK 35) gives them.
# Only these types are declared; attributes get the format below, or none ("any").
FRAMEWORK_EXTRA_TYPES = ('attr', 'color', 'dimen', 'string', 'integer', 'bool', 'id')
FRAMEWORK_ATTR_FORMATS = {'lStar': 'float'}
FRAMEWORK_DUMMY_VALUES = {'color': '#ff000000', 'dimen': '0dp', 'string': '', 'integer': '0',
                          'bool': 'false'}


def parse_r_java(path):
    """{type: {field name: id}} for every int field of an R.java (styleable skipped)."""
    ids = {}
    cur = None
    cls_re = re.compile(r'public static (?:final )?class (\w+)\s*\{')
    fld_re = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;')
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = cls_re.search(line)
            if m:
                cur = m.group(1)
                continue
            m = fld_re.search(line)
            if m and cur and cur != 'styleable':
                ids.setdefault(cur, {})[m.group(1)] = int(m.group(2), 0) & 0xffffffff
    return ids


def res_style_names(res_dir):
    """Names of the <style> resources defined in res/values*/ (dots kept)."""
    names = set()
    if not os.path.isdir(res_dir):
        return names
    for d in os.listdir(res_dir):
        if not d.startswith('values'):
            continue
        for fn in os.listdir(os.path.join(res_dir, d)):
            if fn.endswith('.xml'):
                for el in ET.parse(os.path.join(res_dir, d, fn)).getroot():
                    if el.tag == 'style' and el.get('name'):
                        names.add(el.get('name'))
    return names


def write_stable_ids(package, r_ids, res_dir, out_file):
    dotted = {n.replace('.', '_'): n for n in res_style_names(res_dir)}
    lines = []
    for rtype, names in r_ids.items():
        for name, rid in names.items():
            if rtype == 'style':
                name = dotted.get(name, name)
            lines.append((rid, f'{package}:{rtype}/{name} = 0x{rid:08x}'))
    with open(out_file, 'w', encoding='utf-8') as f:
        for _, line in sorted(lines):
            f.write(line + '\n')
    return len(lines)


MACRO_DEF = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
MACRO_REF = re.compile(r'@macro/([A-Za-z0-9_.]+)')


def sanitize_library_res(res_dir):
    """Rewrites resource syntax newer than Debian's aapt2 (Android 10) in an AAR's res/.

    <macro> (AAPT2 of Android 12+, used by material >= 1.7): a compile-time text substitution,
    so every @macro/name is replaced by the macro's text and the <macro> elements are dropped.
    Returns the number of macros inlined.
    """
    files = []
    for root, _, names in os.walk(res_dir):
        files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    macros = {}
    texts = {}
    for p in files:
        with open(p, encoding='utf-8') as f:
            texts[p] = f.read()
        for m in MACRO_DEF.finditer(texts[p]):
            macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return 0

    def expand(value, depth=0):
        if depth > 10:
            raise ValueError('recursive macro ' + value)
        return MACRO_REF.sub(lambda m: expand(macros[m.group(1)], depth + 1), value)

    for p, text in texts.items():
        new = MACRO_DEF.sub('', text)
        new = MACRO_REF.sub(lambda m: expand(macros[m.group(1)]), new)
        if new != text:
            with open(p, 'w', encoding='utf-8') as f:
                f.write(new)
    return len(macros)


def unzip_aars(aar_root, work):
    """Unzips every <aar_root>/*.aar into <work>/<name>/ and returns those folders."""
    out = []
    if not os.path.isdir(aar_root):
        return out
    for fn in sorted(os.listdir(aar_root)):
        if not fn.endswith('.aar'):
            continue
        d = os.path.join(work, fn[:-4])
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_root, fn)) as z:
            for n in z.namelist():
                if n in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or n.startswith(('res/', 'libs/')):
                    z.extract(n, d)
        out.append(d)
    return out


def jetify(aar_root, names, tool_dir, repo, out):
    """Rewrites the AARs whose file names start with one of <names> from the old support library
    to androidx, in place, with jetifier-processor (tools/jetifier: its own small Maven project,
    whose class path is asked of Maven once)."""
    todo = [fn for fn in sorted(os.listdir(aar_root)) if fn.endswith('.aar') and fn.startswith(tuple(names))]
    if not todo:
        return
    cp_file = os.path.join(out, 'jetifier.classpath')
    if not os.path.isfile(cp_file):
        mvn = ['mvn', '-B', '-q', '-f', os.path.join(tool_dir, 'pom.xml'), 'dependency:build-classpath',
               '-Dmdep.outputFile=' + cp_file]
        if repo:
            mvn.append('-Dmaven.repo.local=' + repo)
        if subprocess.run(mvn).returncode != 0:
            sys.exit('android_res.py: could not resolve jetifier-processor')
    with open(cp_file) as f:
        cp = f.read().strip()
    for fn in todo:
        src = os.path.join(aar_root, fn)
        dst = os.path.join(out, 'jetified', fn)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        res = subprocess.run(['java', '-cp', cp, os.path.join(tool_dir, 'Jetify.java'), src, dst],
                             stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
        if res.returncode != 0 or not os.path.isfile(dst):
            sys.exit(f'android_res.py: jetifier failed on {fn}:\n{res.stdout}')
        shutil.copyfile(dst, src)


def pom_deps(pom):
    """(groupId, artifactId) of the compile/runtime dependencies a POM lists."""
    ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
    root = ET.parse(pom).getroot()
    out = []
    for dep in root.findall('m:dependencies/m:dependency', ns):
        scope = dep.findtext('m:scope', '', ns)
        if scope in ('test', 'provided', 'import') or dep.findtext('m:optional', '', ns) == 'true':
            continue
        out.append((dep.findtext('m:groupId', '', ns), dep.findtext('m:artifactId', '', ns)))
    return out


def dependency_order(aar_root, dirs):
    """Orders the unpacked AARs so that every library comes after the libraries it depends on
    (from the POMs copied beside the AARs): later overlays win in aapt2, so a library's own
    values override those of its dependencies, as in the Android Gradle plugin's merge."""
    by_ga, deps = {}, {}
    for d in dirs:
        name = os.path.basename(d)
        pom = os.path.join(aar_root, name + '.pom')
        if not os.path.isfile(pom):
            deps[d] = []
            continue
        ns = {'m': 'http://maven.apache.org/POM/4.0.0'}
        root = ET.parse(pom).getroot()
        ga = (root.findtext('m:groupId', '', ns) or root.findtext('m:parent/m:groupId', '', ns),
              root.findtext('m:artifactId', '', ns))
        by_ga[ga] = d
        deps[d] = pom_deps(pom)
    order, seen = [], set()

    def visit(d):
        if d in seen:
            return
        seen.add(d)
        for ga in sorted(deps.get(d, [])):
            if ga in by_ga:
                visit(by_ga[ga])
        order.append(d)

    for d in sorted(dirs):
        visit(d)
    return order


def extract_classes(aar, dest):
    jars = [os.path.join(aar, 'classes.jar')]
    libs = os.path.join(aar, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                if info.is_dir() or info.filename.startswith('META-INF/'):
                    continue
                target = os.path.join(dest, info.filename)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with z.open(info) as src, open(target, 'wb') as dst:
                    shutil.copyfileobj(src, dst)


def run(cmd, log=None):
    res = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if log:
        with open(log, 'a') as f:
            f.write(' '.join(cmd) + '\n' + res.stdout + '\n')
    if res.returncode != 0:
        sys.stderr.write(res.stdout)
        sys.exit(f'android_res.py: {os.path.basename(cmd[0])} {cmd[1]} failed ({res.returncode})')
    return res.stdout


def framework_extras(aapt2, framework, android_all, javap):
    """{(type, name): id} of the public android.R fields in android-all that framework-res lacks."""
    have = set()
    dump = subprocess.run([aapt2, 'dump', 'resources', framework], stdout=subprocess.PIPE,
                          stderr=subprocess.DEVNULL, text=True).stdout
    for m in re.finditer(r'resource 0x01[0-9a-f]{6} (\w+)/(\S+)', dump):
        have.add((m.group(1), m.group(2)))
    out = subprocess.run([javap, '-constants', '-cp', android_all] +
                         [f'android.R${t}' for t in FRAMEWORK_EXTRA_TYPES],
                         stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if out.returncode != 0:
        sys.exit('android_res.py: javap failed on android-all:\n' + out.stdout)
    extras, cur = {}, None
    for line in out.stdout.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line.strip())
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'public static final int (\w+) = (-?\d+);', line)
        if m and cur and (cur, m.group(1)) not in have:
            extras[(cur, m.group(1))] = int(m.group(2)) & 0xffffffff
    return extras


def build_framework_extra(aapt2, out, extras, log):
    """A small package 'android' (id 0x01) declaring the given resources with their public ids."""
    d = os.path.join(out, 'framework-extra')
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(os.path.join(d, 'res', 'values'))
    with open(os.path.join(d, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n')
        for (rtype, name), rid in sorted(extras.items(), key=lambda e: e[1]):
            if rtype == 'attr':
                fmt = FRAMEWORK_ATTR_FORMATS.get(name)
                f.write(f'  <attr name="{name}"' + (f' format="{fmt}"' if fmt else '') + '/>\n')
            elif rtype == 'id':
                f.write(f'  <item type="id" name="{name}"/>\n')
            else:
                f.write(f'  <{rtype} name="{name}">{FRAMEWORK_DUMMY_VALUES[rtype]}</{rtype}>\n')
            f.write(f'  <public type="{rtype}" name="{name}" id="0x{rid:08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(d, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run([aapt2, 'compile', '--dir', os.path.join(d, 'res'), '-o', os.path.join(d, 'res.zip')], log)
    apk = os.path.join(d, 'android-extra.apk')
    run([aapt2, 'link', '-x', '-o', apk, '--manifest', os.path.join(d, 'AndroidManifest.xml'),
         os.path.join(d, 'res.zip')], log)
    return apk


def parse_full_r(path):
    """{class: [(name, java declaration)]} of an aapt2 R.java (ints and int[] arrays)."""
    text = open(path, encoding='utf-8').read()
    out = {}
    for cm in re.finditer(r'public static final class (\w+) \{(.*?)\n  \}', text, re.S):
        body, fields = cm.group(2), {}
        for m in re.finditer(r'public static (?:final )?int\[\] (\w+)=\{([^}]*)\};', body):
            vals = ', '.join(v.strip() for v in m.group(2).split(',') if v.strip())
            fields[('int[]', m.group(1))] = f'public static int[] {m.group(1)} = {{ {vals} }};'
        for m in re.finditer(r'public static (?:final )?int (\w+)=(0x[0-9a-fA-F]+|-?\d+);', body):
            fields[('int', m.group(1))] = f'public static int {m.group(1)} = {m.group(2)};'
        out[cm.group(1)] = fields
    return out


def write_library_r(package, r_txt, full, gen_dir):
    """R class of one library: only the symbols of its R.txt (as the Android Gradle plugin
    does), with the ids of the final table, non-final. Returns the number of fields."""
    want = {}
    for line in open(r_txt, encoding='utf-8'):
        parts = line.split()
        if len(parts) >= 3:
            want.setdefault(parts[1], []).append((parts[0], parts[2]))
    lines = [f'package {package};', '', '/** Generated by tools/android_res.py from R.txt. */',
             'public final class R {']
    n = 0
    for rtype in sorted(want):
        decls = []
        for kind, name in want[rtype]:
            d = full.get(rtype, {}).get((kind, name))
            if d is None:
                # R.txt of a library built with transitive R classes (e.g. constraintlayout)
                # also lists its dependencies' symbols, some gone in the versions used here
                continue
            decls.append('    ' + d)
        n += len(decls)
        lines += [f'  public static final class {rtype} {{'] + decls + ['  }']
    lines.append('}')
    target = os.path.join(gen_dir, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(target), exist_ok=True)
    with open(target, 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return n


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--package', required=True)
    ap.add_argument('--rjava', required=True)
    ap.add_argument('--res', required=True)
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--aar-dir', required=True, help='compile/runtime AARs (*.aar)')
    ap.add_argument('--classes', required=True, help='where their classes are unpacked')
    ap.add_argument('--test-aar-dir', help='test-only AARs (classes only)')
    ap.add_argument('--test-classes', help='where test-only AAR classes are unpacked')
    ap.add_argument('--out', required=True, help='work dir: stable-ids.txt, resources.ap_ ...')
    ap.add_argument('--gen', required=True, help='generated R sources for the libraries')
    ap.add_argument('--framework', default='/usr/share/android-framework-res/framework-res.apk')
    ap.add_argument('--aapt2', default='aapt2')
    ap.add_argument('--android-all', required=True, help='android-all jar (framework R ids)')
    ap.add_argument('--javap', default='javap')
    ap.add_argument('--jetify', action='append', default=[], help='AAR file name prefix to jetify')
    ap.add_argument('--jetifier', help='folder of the jetifier tool (pom.xml, Jetify.java)')
    ap.add_argument('--repo', help='local Maven repository for the jetifier tool')
    a = ap.parse_args()

    if shutil.which(a.aapt2) is None:
        sys.exit('android_res.py: aapt2 not found (apt-get install aapt)')
    if not os.path.isfile(a.framework):
        sys.exit(f'android_res.py: {a.framework} not found (apt-get install android-framework-res)')
    os.makedirs(a.out, exist_ok=True)
    log = os.path.join(a.out, 'aapt2.log')
    if os.path.exists(log):
        os.remove(log)

    # 1. AARs
    libs, packages = [], []   # packages: (package, R.txt) of libraries that have resources
    if a.jetify:
        jetify(a.aar_dir, a.jetify, a.jetifier, a.repo, a.out)
    aars = unzip_aars(a.aar_dir, os.path.join(a.out, 'aars'))
    for d in dependency_order(a.aar_dir, aars):
        extract_classes(d, a.classes)
        pkg = ET.parse(os.path.join(d, 'AndroidManifest.xml')).getroot().get('package')
        r_txt = os.path.join(d, 'R.txt')
        if pkg and pkg != a.package and os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            packages.append((pkg, r_txt))
        if os.path.isdir(os.path.join(d, 'res')) and any(os.scandir(os.path.join(d, 'res'))):
            sanitize_library_res(os.path.join(d, 'res'))
            libs.append(d)
    if a.test_aar_dir and a.test_classes:
        for d in unzip_aars(a.test_aar_dir, os.path.join(a.out, 'aars-test')):
            extract_classes(d, a.test_classes)

    # 2. stable ids from the shipped R.java
    r_ids = parse_r_java(a.rjava)
    stable = os.path.join(a.out, 'stable-ids.txt')
    n_ids = write_stable_ids(a.package, r_ids, a.res, stable)

    # 3. public framework resources newer than API 29
    extras = framework_extras(a.aapt2, a.framework, a.android_all, a.javap)
    extra_fw = build_framework_extra(a.aapt2, a.out, extras, log)

    # 4. compile + link
    comp = os.path.join(a.out, 'compiled')
    shutil.rmtree(comp, ignore_errors=True)
    os.makedirs(comp)
    lib_zips = []
    for d in libs:
        z = os.path.join(comp, os.path.basename(d) + '.zip')
        run([a.aapt2, 'compile', '--legacy', '--dir', os.path.join(d, 'res'), '-o', z], log)
        lib_zips.append(z)
    app_zip = os.path.join(comp, 'app.zip')
    run([a.aapt2, 'compile', '--dir', a.res, '-o', app_zip], log)

    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen)
    apk = os.path.join(a.out, 'resources.ap_')
    cmd = [a.aapt2, 'link', '-o', apk, '--manifest', a.manifest,
           '-I', a.framework, '-I', extra_fw,
           '--auto-add-overlay', '--stable-ids', stable, '--non-final-ids',
           '--java', a.gen, '--emit-ids', os.path.join(a.out, 'emitted-ids.txt')]
    # Every library is an overlay (-R), in dependency order, and the app comes last: the last
    # definition of a resource wins, and same-named styleables/styles of two libraries merge
    # instead of failing as "conflicting value" (as they do between plain inputs).
    for z in lib_zips:
        cmd += ['-R', z]
    cmd += ['-R', app_zip]
    run(cmd, log)

    # 5. the app's own R: must agree with the shipped one; then drop it
    app_r = os.path.join(a.gen, *a.package.split('.'), 'R.java')
    gen_ids = parse_r_java(app_r)
    bad, present = [], 0
    for rtype, names in r_ids.items():
        for name, rid in names.items():
            g = gen_ids.get(rtype, {}).get(name)
            if g is None:
                continue
            present += 1
            if g != rid:
                bad.append(f'{rtype}/{name}: R.java 0x{rid:08x}, aapt2 0x{g:08x}')
    if bad:
        sys.exit('android_res.py: aapt2 ids differ from the shipped R.java:\n  ' + '\n  '.join(bad))

    # 6. library R classes: each library's R.txt symbols, values from the full table
    full = parse_full_r(app_r)
    os.remove(app_r)
    n_fields = 0
    seen = set()
    for pkg, r_txt in packages:
        if pkg not in seen:
            seen.add(pkg)
            n_fields += write_library_r(pkg, r_txt, full, a.gen)
    print(f'android_res: {present} of {n_ids} R.java ids present in res/ and pinned; '
          f'{len(lib_zips)} library res folders; R classes for {len(seen)} library packages '
          f'({n_fields} fields)')


if __name__ == '__main__':
    main()
