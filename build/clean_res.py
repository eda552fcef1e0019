"""Rewrites copies of AAR res folders into what Debian's API-29 aapt accepts."""
import os, re, shutil, sys

root = sys.argv[1]
for lib in os.listdir(root):
    base = os.path.join(root, lib)
    if not os.path.isdir(base):
        continue
    for folder in os.listdir(base):
        if re.search(r'-v([3-9]\d|\d{3})(-|$)', folder):
            shutil.rmtree(os.path.join(base, folder))
    macros = {}
    for dirpath, _, files in os.walk(base):
        for f in files:
            if f.endswith('.xml'):
                text = open(os.path.join(dirpath, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(base):
        values = os.path.basename(dirpath).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(dirpath, f)
            text = open(path, encoding='utf-8').read()
            new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
            new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
                def dedupe(m):
                    seen, out = set(), []
                    for line in re.split(r'(?=<attr )', m.group(0)):
                        key = re.match(r'<attr name="([^"]+)"', line)
                        if key and key.group(1) in seen:
                            line = re.sub(r'^<attr name="[^"]+"(\s*/>|[^>]*>.*?</attr>|[^>]*/>)', '', line, flags=re.S)
                        elif key:
                            seen.add(key.group(1))
                        out.append(line)
                    return ''.join(out)
                new = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, new, flags=re.S)
            else:
                new = re.sub(r'"@id/', '"@+id/', new)
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)
