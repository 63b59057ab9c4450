// The build step that the Android Gradle plugin would do, run by exec-maven-plugin in generate-sources:
// unpacks the AARs onto the class paths, copies the sources to compile (less the pom's exclusion list),
// runs Debian's aapt v1 on the app's and the AARs' res/, writes and compiles the R classes, and writes
// the test_config.properties that Robolectric reads. Needs only the JDK and `aapt` (apt-get install aapt
// android-framework-res).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

public class AndroidBuild {
    /**
     * Framework resource package that aapt gets with -I, so app and library resources can refer to
     * android: resources; frameworkAttrs also dumps it once for its attribute names, and main
     * stops before any work when it is absent.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once by main before any step runs; every other method resolves its paths against them,
     * so none may be called earlier. android (build/android) holds the stamps, unpacked AARs,
     * generated res, R sources and R classes.
     */
    static Path base, build, android;
    /**
     * The app package: it names the app R.java and R.class that resources looks for, it is skipped
     * as a library package, and it is written to the test config as android_custom_package.
     */
    static String pkg;

    public static void main(String[] a) throws Exception {
        Map<String, String> opt = new HashMap<>();
        // Arguments are read as flag/value pairs, so an unpaired last argument is dropped and a
        // repeated flag keeps its last value; a missing --basedir or --builddir makes Paths.get
        // throw NullPointerException.
        for (int i = 0; i + 1 < a.length; i += 2) opt.put(a[i], a[i + 1]);
        base = Paths.get(opt.get("--basedir")).toAbsolutePath();
        build = Paths.get(opt.get("--builddir")).toAbsolutePath();
        pkg = opt.get("--package");
        android = build.resolve("android");
        if (!Files.isExecutable(Paths.get("/usr/bin/aapt")) || !Files.exists(Paths.get(FRAMEWORK)))
            fail("aapt or framework-res missing: apt-get install aapt android-framework-res");
        Files.createDirectories(android);
        // Both lists come sorted by path, which keeps the hashes in unpackAars and resources
        // stable from run to run.
        List<Path> mainAars = list(build.resolve("aar/main"), ".aar"), testAars = list(build.resolve("aar/test"), ".aar");
        // Order matters: resources reads the AARs unpacked here, and unpackAars deletes r.stamp so
        // that changed AARs force resources to run again; prune runs after both because it reads
        // the written class lists and copies the freshly compiled R classes back.
        unpackAars(mainAars, testAars);
        copySources(opt.getOrDefault("--excludes", ""));
        resources(mainAars, testAars);
        prune();
        // Written on every run with absolute paths, into test-classes so that it lands on the test
        // class path under com/android/tools, where Robolectric looks it up.
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    /**
     * Exits the JVM with status 1, so control never returns to the caller.
     */
    static void fail(String m) { System.err.println("AndroidBuild: " + m); System.exit(1); }

    /**
     * Lists one directory level only; a missing directory gives an empty mutable list, which
     * callers may add to. Sorting by full path gives a fixed order.
     */
    static List<Path> list(Path dir, String ext) throws IOException {
        if (!Files.isDirectory(dir)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(ext)).sorted().collect(Collectors.toList()); }
    }

    /**
     * Drops the last four characters, the ".aar" suffix that list filtered on: "core-1.2.0.aar"
     * gives "core-1.2.0".
     */
    static String name(Path aar) { String n = aar.getFileName().toString(); return n.substring(0, n.length() - 4); }

    /**
     * Feeds each path string and then the bytes of each regular file, in the given order; a
     * directory adds only its path, so adding, removing or renaming a file under a walked tree
     * also changes the 64-hex-digit result.
     */
    static String sha(Collection<Path> files) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path p : files) { md.update(p.toString().getBytes(StandardCharsets.UTF_8)); if (Files.isRegularFile(p)) md.update(Files.readAllBytes(p)); }
        return HexFormat.of().formatHex(md.digest());
    }

    static boolean stamp(String key, String value) throws IOException {
        Path f = android.resolve(key + ".stamp");
        if (Files.exists(f) && Files.readString(f).equals(value)) return false;
        Files.writeString(f, value);
        return true;
    }

    // ---- AARs: unzip, and put classes.jar + libs/*.jar into target/classes or target/test-classes
    static void unpackAars(List<Path> main, List<Path> test) throws Exception {
        List<Path> all = new ArrayList<>(main); all.addAll(test);
        Path stampFile = android.resolve("aars.stamp");
        String h = sha(all);
        // Skipped only when the same AAR set was unpacked before and its class list was written;
        // prune reads the lists from disk, so libMain and libTest staying empty after a skip does
        // no harm.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(h) && Files.exists(android.resolve("lib-classes.txt"))) return;
        // Whole class directories are removed, so classes compiled by earlier builds go together
        // with the old AAR classes.
        delete(build.resolve("classes")); delete(build.resolve("test-classes")); delete(android.resolve("aar"));
        for (Path aar : all) {
            Path dir = android.resolve("aar/" + name(aar));
            unzip(aar, dir, e -> true);
            Path out = build.resolve(main.contains(aar) ? "classes" : "test-classes");
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            jars.addAll(list(dir.resolve("libs"), ".jar"));
            List<String> kept = main.contains(aar) ? libMain : libTest;
            // Manifests, module-info and multi-release copies are left out; for each entry kept,
            // kept.add records its '/'-separated zip name and returns true, so recording never
            // filters anything. These names are what prune keeps.
            for (Path j : jars) unzip(j, out, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class") && !e.startsWith("META-INF/versions/") && kept.add(e));
        }
        Files.write(android.resolve("lib-classes.txt"), libMain);
        Files.write(android.resolve("lib-test-classes.txt"), libTest);
        // Removing r.stamp makes resources rebuild, since the library R classes depend on the
        // AARs' R.txt and res.
        delete(android.resolve("r.stamp"));
        // The stamp is written last, so an interrupted run unpacks everything again next time.
        Files.writeString(stampFile, h);
    }

    /**
     * Filled only on a full unpack; an entry present in two jars is listed twice, which the set
     * built in prune absorbs.
     */
    static final List<String> libMain = new ArrayList<>(), libTest = new ArrayList<>();

    /** Deletes what earlier builds compiled into the class directories (a source left out must not live on
     *  as a stale class), keeping the AARs' classes; then copies the R classes back in. */
    static void prune() throws IOException {
        for (String[] d : new String[][]{{"classes", "lib-classes.txt"}, {"test-classes", "lib-test-classes.txt"}}) {
            Path dir = build.resolve(d[0]);
            if (!Files.isDirectory(dir)) continue;
            Set<String> keep = new HashSet<>(Files.readAllLines(android.resolve(d[1])));
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                    if (!keep.contains(dir.relativize(f).toString().replace('\\', '/'))) Files.delete(f);
            }
        }
        // Puts the R classes into classes after pruning, overwriting same-named files.
        copyTree(android.resolve("r-classes"), build.resolve("classes"));
    }

    static void unzip(Path zip, Path to, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Directory entries are skipped; parent directories are made per file instead.
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path p = to.resolve(e.getName()).normalize();
                // An entry whose normalized path lands outside the target directory, such as
                // "../x.class", is skipped.
                if (!p.startsWith(to)) continue;
                Files.createDirectories(p.getParent());
                // With REPLACE_EXISTING, a later jar overwrites an earlier jar's file of the same
                // name.
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their parent directory; a plain file is
        // deleted alone and a missing path is a no-op.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }

    // ---- sources: src/main/java + stubs/libs -> target/app-src, less the excluded files
    static void copySources(String excludes) throws IOException {
        Set<String> out = new HashSet<>();
        // One exclusion per line, and only its first whitespace-separated token counts:
        // "com/a/B.kt  reason" excludes "com/a/B.kt", relative to the source root.
        for (String line : excludes.split("\n")) { line = line.trim(); if (!line.isEmpty()) out.add(line.split("\\s+")[0]); }
        Path dst = build.resolve("app-src");
        // Rebuilt from scratch on each run, so excluded or removed sources leave nothing behind.
        delete(dst);
        // Both roots copy into the same tree without REPLACE_EXISTING, so a file at the same
        // relative path under both roots throws FileAlreadyExistsException.
        for (Path root : List.of(base.resolve("src/main/java"), base.resolve("stubs/libs"))) {
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(f).toString();
                    if (out.contains(rel)) continue;
                    Path t = dst.resolve(rel);
                    Files.createDirectories(t.getParent());
                    // COPY_ATTRIBUTES keeps each source file's modification time on the copy.
                    Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    // ---- resources
    static Set<String> frameworkAttrs() throws Exception {
        // Computed only while this cache file is absent; afterwards it is read back as is.
        Path cache = android.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            // All output is read before waitFor, so a full pipe cannot stall the process; stderr
            // is merged into it.
            String txt = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor();
            // Keeps the names of attr resources in the 0x01 package, one per line: a line naming
            // android:attr/textColor yields "textColor".
            Matcher m = Pattern.compile("spec resource 0x01\\w+ android:attr/(\\w+)").matcher(txt);
            StringBuilder sb = new StringBuilder();
            while (m.find()) sb.append(m.group(1)).append('\n');
            Files.writeString(cache, sb.toString());
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /**
     * Matches an API-level qualifier that ends the name or is followed by '-': "values-v31" gives
     * 31, "drawable-night-v29" gives 29, and "values-vi" has no digits and does not match.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=-|$)");

    static void resources(List<Path> mainAars, List<Path> testAars) throws Exception {
        List<Path> all = new ArrayList<>(mainAars); all.addAll(testAars);
        // The AAR files, then every path under the app's res and assets and the manifest, each
        // tree sorted so the hash is stable.
        List<Path> inputs = new ArrayList<>(all);
        for (String d : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml"))
            if (Files.exists(base.resolve(d))) try (Stream<Path> s = Files.walk(base.resolve(d))) { s.sorted().forEach(inputs::add); }
        String h = sha(inputs);
        // Skips only when the hash matches and the app's R.class is present; unpackAars deletes
        // r.stamp whenever the AARs change.
        if (Files.exists(android.resolve("r.stamp")) && Files.readString(android.resolve("r.stamp")).equals(h)
                && Files.exists(android.resolve("r-classes/" + pkg.replace('.', '/') + "/R.class"))) return;
        Set<String> fw = frameworkAttrs();
        // library res, fixed for aapt v1
        delete(android.resolve("res"));
        // Macros from all AARs are collected before any file is written, so a macro defined in one
        // AAR can be used in another; a later definition of the same name wins.
        Map<String, String> macros = new HashMap<>();
        List<Path> libRes = new ArrayList<>();
        for (Path aar : all) {
            Path res = android.resolve("aar/" + name(aar) + "/res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        Set<String> extraAttrs = new TreeSet<>();
        // Pairs each AAR's output res directory with the size of its R.txt (0 when absent), used
        // only for ordering.
        List<Object[]> sized = new ArrayList<>();
        for (Path aar : all) {
            Path src = android.resolve("aar/" + name(aar) + "/res");
            if (!Files.isDirectory(src)) continue;
            Path dst = android.resolve("res/" + name(aar));
            try (Stream<Path> s = Files.walk(src)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = src.relativize(f);
                    String dir = rel.getName(0).toString();
                    Matcher v = VERSION_QUALIFIER.matcher(dir);
                    // Directories qualified for API 30 or higher are not copied: "layout-v30" is
                    // dropped and "values-v29" is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                    Path t = dst.resolve(rel);
                    Files.createDirectories(t.getParent());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
                    String x = inlineMacros(Files.readString(f), macros);
                    // values files go through fixValues, which also collects the android:
                    // attributes the framework lacks; other XML has each "@id/ reference turned
                    // into a declaration.
                    if (dir.startsWith("values")) x = fixValues(x, fw, extraAttrs);
                    else x = x.replace("\"@id/", "\"@+id/");
                    Files.writeString(t, x);
                }
            }
            Path rtxt = android.resolve("aar/" + name(aar) + "/R.txt");
            sized.add(new Object[]{dst, Files.exists(rtxt) ? Files.size(rtxt) : 0L});
        }
        // Descending by R.txt size: sizes 900, 0 and 300 give the -S order 900, 300, 0.
        sized.sort((p, q) -> Long.compare((Long) q[1], (Long) p[1]));
        for (Object[] o : sized) libRes.add((Path) o[0]);
        // Declares each collected android: attribute as android_<name>, in sorted order, in a res
        // tree of its own that goes after all library trees.
        if (!extraAttrs.isEmpty()) {
            Path f = android.resolve("res/_android-attrs/values/attrs.xml");
            Files.createDirectories(f.getParent());
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String n : extraAttrs) sb.append("  <attr name=\"android_").append(n).append("\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>\n");
            Files.writeString(f, sb.append("</resources>\n").toString());
            libRes.add(f.getParent().getParent());
        }
        // app res: res/navigation -> res/xml
        Path appRes = android.resolve("app-res");
        delete(appRes);
        List<String> navs = new ArrayList<>();
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(f);
                String dir = rel.getName(0).toString();
                if (dir.startsWith("navigation")) {
                    // The type is renamed but its qualifiers kept: "navigation-land" becomes
                    // "xml-land".
                    dir = "xml" + dir.substring("navigation".length());
                    String n = rel.getFileName().toString();
                    // The resource name without extension, e.g. "main_graph.xml" gives
                    // "main_graph", for the R.navigation aliases.
                    navs.add(n.substring(0, n.lastIndexOf('.')));
                }
                Path t = appRes.resolve(dir).resolve(rel.subpath(1, rel.getNameCount()));
                Files.createDirectories(t.getParent());
                // aapt v1 takes no forward "@id/" reference (aapt2 does): declare them all with "@+id/"
                String x = f.toString().endsWith(".xml") ? Files.readString(f).replace("@navigation/", "@xml/") : null;
                if (x != null && !dir.startsWith("values")) x = x.replace("\"@id/", "\"@+id/");
                if (x != null) Files.writeString(t, x);
                else Files.copy(f, t);
            }
        }
        // Made even when the app has no res, because it is always passed to aapt as the first -S.
        Files.createDirectories(appRes);
        // assets: the app's and the AARs', merged (aapt v1 takes one -A)
        Path assets = android.resolve("assets");
        delete(assets);
        // AAR assets are copied first and the app's last, so an app asset replaces an AAR asset of
        // the same name.
        for (Path a : all) copyTree(android.resolve("aar/" + name(a) + "/assets"), assets);
        copyTree(base.resolve("src/main/assets"), assets);
        // aapt
        Path rsrc = android.resolve("r-src");
        delete(rsrc);
        Files.createDirectories(rsrc);
        // -m with -J writes R.java under package directories in r-src; --output-text-symbols
        // writes R.txt into the android directory, read below; -F writes resources.ap_, the file
        // the test config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rsrc.toString(), "--output-text-symbols", android.toString(),
                "-F", android.resolve("resources.ap_").toString(), "-S", appRes.toString()));
        for (Path p : libRes) { cmd.add("-S"); cmd.add(p.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // Saved before running so the exact command can be rerun by hand.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outTxt = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(outTxt); fail("aapt failed (command in target/android/aapt-command.txt)"); }
        // app R: alias R.navigation to the xml ids
        Path appR = rsrc.resolve(pkg.replace('.', '/') + "/R.java");
        if (!navs.isEmpty()) {
            String r = Files.readString(appR);
            StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
            for (String n : navs) sb.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            sb.append("    }\n}\n");
            // The nested class replaces the R class's last '}' and then closes it again;
            // "main_graph" gives "public static final int main_graph = xml.main_graph;".
            Files.writeString(appR, r.substring(0, r.lastIndexOf('}')) + sb);
        }
        // per-library R from each AAR's R.txt, values looked up by name in the app's R.txt
        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // Splits into type, class, name and value, with the value kept whole so an int[] array
            // keeps its braces and commas; the key is class, name and type, e.g. "id title int".
            String[] t = line.split(" ", 4);
            if (t.length == 4) appSymbols.put(t[1] + " " + t[2] + " " + t[0], t[3]);
        }
        Map<String, TreeMap<String, TreeSet<String>>> libs = new TreeMap<>();
        List<String> missing = new ArrayList<>();
        for (Path aar : all) {
            Path dir = android.resolve("aar/" + name(aar));
            Path rtxt = dir.resolve("R.txt"), man = dir.resolve("AndroidManifest.xml");
            // An AAR without R.txt or manifest gets no R class.
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            // Skipped when the manifest has no package attribute or shares the app's package,
            // whose R aapt already wrote.
            if (!m.find() || m.group(1).equals(pkg)) continue;
            // AARs with the same package share one R; the TreeSets sort the fields and drop
            // duplicate lines.
            TreeMap<String, TreeSet<String>> classes = libs.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] t = line.split(" ", 4);
                if (t.length < 3) continue;
                String value = appSymbols.get(t[1] + " " + t[2] + " " + t[0]);
                // A symbol missing from the app's R.txt is listed in missing-r-symbols.txt and
                // gets no field.
                if (value == null) { missing.add(m.group(1) + " " + line); continue; }
                String type = t[0].equals("int[]") ? "int[]" : "int";
                // Fields are static but not final, each with the value from the app's table.
                classes.computeIfAbsent(t[1], k -> new TreeSet<>()).add("public static " + type + " " + t[2] + " = " + value + ";");
            }
        }
        // Written on every rebuild, empty when nothing is missing, so an old list never stays
        // behind.
        Files.write(android.resolve("missing-r-symbols.txt"), missing);
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : libs.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> c : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(c.getKey()).append(" {\n");
                for (String f : c.getValue()) sb.append("        ").append(f).append('\n');
                sb.append("    }\n");
            }
            Path f = rsrc.resolve(e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
        // compile all R sources into target/classes
        List<File> srcs;
        try (Stream<Path> s = Files.walk(rsrc)) { srcs = s.filter(q -> q.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList()); }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            // Emptied first so that a library that is gone leaves no R class.
            delete(android.resolve("r-classes"));
            Files.createDirectories(android.resolve("r-classes"));
            // Compiled for Java 8 without annotation processing.
            boolean ok = javac.getTask(null, fm, null, List.of("--release", "8", "-proc:none", "-nowarn", "-d", android.resolve("r-classes").toString()),
                    null, fm.getJavaFileObjectsFromFiles(srcs)).call();
            if (!ok) fail("R classes did not compile");
        }
        // Reached only after a successful compile, since fail exits the JVM.
        Files.writeString(android.resolve("r.stamp"), h);
    }

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source is a no-op; existing targets are overwritten.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f));
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String inlineMacros(String x, Map<String, String> macros) {
        // Macro definitions are removed with their leading whitespace so they never reach aapt.
        x = x.replaceAll("\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        // Up to five rounds resolve macros that refer to macros: with a = "@macro/b" and b =
        // "16dp", "@macro/a" becomes "16dp" after two rounds. Unknown names stay as written, so
        // such a file runs all five rounds.
        for (int i = 0; i < 5 && x.contains("@macro/"); i++) {
            Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            x = sb.toString();
        }
        return x;
    }

    static String fixValues(String x, Set<String> fw, Set<String> extraAttrs) {
        // Both the self-closing and the empty-body id forms become item entries of type id.
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // A percent dimen such as <dimen name="w">50%</dimen> becomes an item with format fraction
        // and value 50%.
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Only declare-styleable bodies are rewritten; the rest of the file passes through
        // appendTail unchanged.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String body = m.group(2);
            Set<String> seen = new HashSet<>();
            // Matches a self-closing attr or one with a body (its enum or flag children), up to
            // the first </attr>.
            Matcher a = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
            StringBuilder nb = new StringBuilder();
            while (a.find()) {
                String n = a.group(1), rep = a.group();
                // A name already seen in the same styleable is dropped; its first occurrence
                // stays.
                if (!seen.add(n)) rep = "";
                else if (n.startsWith("android:")) {
                    String an = n.substring(8);
                    // A framework attribute is cut to a bare reference, dropping any format or
                    // children.
                    if (fw.contains(an)) rep = "<attr name=\"" + n + "\"/>";
                    else { extraAttrs.add(an); rep = "<attr name=\"android_" + an + "\"/>"; }
                }
                a.appendReplacement(nb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(nb);
            // The rewritten body goes back between the original opening and closing tags.
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
