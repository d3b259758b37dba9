/*
 * Prepares the Android side of a Maven build: it reads the main and test classpaths from
 * target/android, expands the AARs' jars into target/classes or target/test-classes, and compiles
 * their res folders and the app's own with aapt2 in parallel. It then links everything against the
 * framework APK with a merged manifest, generates one R class per package from the linked R.txt
 * and compiles them with javac. Last, it writes Robolectric's test_config.properties. A SHA-256
 * stamp over the inputs lets a repeated run with unchanged inputs stop early.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android part of the Maven build, run at generate-sources: unpacks the AARs' classes, links the
 * app's and the libraries' resources with aapt2 against Debian's framework-res.apk, writes the R
 * classes and Robolectric's test_config.properties. Arguments: basedir, app package, target SDK.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Shared state set once at the start of main; every other method reads these, so none of them
     * may run before main has assigned them.
     */
    static Path base, target, work, classes, testClasses;
    static String appPackage, targetSdk;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        appPackage = args[1];
        targetSdk = args[2];
        target = base.resolve("target");
        work = target.resolve("android");
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        // Both lists come from files that must already exist under target/android; readString
        // throws if either is missing.
        List<Path> main = classpath("cp-main.txt"), test = classpath("cp-test.txt");
        List<Path> mainAars = aars(main);
        List<Path> testOnlyAars = aars(test);
        // Test-only AARs are those on the test classpath but not the main one, e.g. main [a.aar,
        // b.aar] and test [a.aar, b.aar, c.aar] leave [c.aar]. They give classes only, since their
        // Aar results are discarded.
        testOnlyAars.removeAll(mainAars);

        String stamp = stamp(main, test);
        Path stampFile = work.resolve("stamp");
        // All three must hold to skip; deleting R.class or the properties file forces a full
        // rebuild even with a matching stamp.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(classes.resolve(appPackage.replace('.', '/') + "/R.class"))
                && Files.exists(testClasses.resolve("com/android/tools/test_config.properties"))) {
            System.out.println("[android] up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // Keyed by META-INF/services path and written only after every AAR is unpacked, so entries
        // from all jars end up concatenated in one file.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        List<Aar> libs = new ArrayList<>();
        for (Path aar : mainAars) libs.add(unpack(aar, classes, services));
        // Kept apart from the main map so providers from test-only AARs land only in test-classes.
        Map<String, ByteArrayOutputStream> testServices = new TreeMap<>();
        for (Path aar : testOnlyAars) unpack(aar, testClasses, testServices);
        for (Map.Entry<String, ByteArrayOutputStream> e : testServices.entrySet()) {
            Path p = testClasses.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue().toByteArray());
        }
        for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue().toByteArray());
        }

        // aapt2 compile, one zip per resource folder
        Path flat = work.resolve("flat");
        Files.createDirectories(flat);
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        List<Future<Path>> compiled = new ArrayList<>();
        for (Aar lib : libs) {
            // res is null when the AAR has no resource files, so there is nothing to compile.
            if (lib.res == null) continue;
            Path out = flat.resolve(lib.id + ".zip");
            compiled.add(pool.submit(() -> { run("aapt2", "compile", "--dir", lib.res.toString(), "-o", out.toString()); return out; }));
        }
        Path appRes = base.resolve("src/main/res");
        Path appZip = flat.resolve("app.zip");
        Files.deleteIfExists(appZip);
        // The app's resources are compiled from a sanitized copy, never from src/main/res itself;
        // null means there are no app resources.
        Future<Path> app = Files.isDirectory(appRes) && hasFiles(appRes)
                ? pool.submit(() -> { run("aapt2", "compile", "--dir", sanitizeApp(appRes).toString(), "-o", appZip.toString()); return appZip; })
                : null;
        List<Path> overlays = new ArrayList<>();
        try {
            // get() waits in libs order, so overlays follows classpath order; an aapt2 failure
            // resurfaces here as an ExecutionException.
            for (Future<Path> f : compiled) overlays.add(f.get());
            if (app != null) app.get();
        } finally {
            // In finally so the worker threads are released even when a compile fails.
            pool.shutdown();
        }

        // merged manifest and link
        Path manifest = work.resolve("AndroidManifest.xml");
        Files.writeString(manifest, mergeManifest(libs));
        Path apk = work.resolve("resources.ap_"), rTxt = work.resolve("R.txt");
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest.toString(),
                "--auto-add-overlay", "--no-version-vectors", "--min-sdk-version", "23", "--target-sdk-version", targetSdk,
                "--output-text-symbols", rTxt.toString(), "-o", apk.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        // With aapt2's -R overlays the last conflicting resource wins; reversing makes the first
        // AAR on the classpath win, and the app zip, added last, overrides every library.
        Collections.reverse(overlays);
        for (Path o : overlays) { link.add("-R"); link.add(o.toString()); }
        if (app != null) { link.add("-R"); link.add(appZip.toString()); }
        run(link.toArray(new String[0]));

        writeRClasses(rTxt, libs);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Assets are listed only when src/main/assets exists, matching the -A flag given to the
        // link.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + appPackage + "\n" + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : ""));
        // Written last, so an interrupted or failed run leaves no matching stamp and the next run
        // rebuilds.
        Files.writeString(stampFile, stamp);
        System.out.println("[android] " + libs.size() + " AARs linked in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static List<Path> classpath(String name) throws IOException {
        String s = Files.readString(work.resolve(name)).trim();
        List<Path> out = new ArrayList<>();
        // An empty or whitespace-only file yields an empty list rather than one empty path.
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) out.add(Paths.get(p));
        return out;
    }

    static List<Path> aars(List<Path> cp) {
        // Collected into an ArrayList because the test list is later edited with removeAll.
        return cp.stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toCollection(ArrayList::new));
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String stamp(List<Path> main, List<Path> test) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // The tool's own source is hashed too, so editing this build step invalidates the stamp.
        md.update((main + "|" + test + "|" + appPackage + targetSdk).getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(base.resolve("tools/AndroidBuild.java")));
        for (Path dir : List.of(base.resolve("src/main/res"), base.resolve("src/main/assets"), base.resolve("src/main/AndroidManifest.xml"))) {
            if (!Files.exists(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                // Sorted so the hash does not depend on directory walk order; each path is hashed
                // with its contents, so a rename also changes the stamp.
                for (Path p : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(p.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(p));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static class Aar {
        /**
         * id is the file name without ".aar" (foo.aar gives foo); pkg is null when the manifest
         * has no package attribute, and manifest is empty when the AAR has none.
         */
        String id, pkg, manifest;
        Path res, rTxt;
    }

    static Aar unpack(Path aarFile, Path classesDir, Map<String, ByteArrayOutputStream> services) throws IOException {
        Aar aar = new Aar();
        String file = aarFile.getFileName().toString();
        aar.id = file.substring(0, file.length() - 4);
        Path dir = work.resolve("aar").resolve(aar.id);
        // Clears any earlier extraction so files removed from a newer AAR do not linger.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aarFile.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // classes.jar and any jar under libs/ are expanded straight into the class folder;
                // a class file already there from an earlier AAR is overwritten.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipClasses(in, classesDir, services); }
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        Path mf = dir.resolve("AndroidManifest.xml");
        aar.manifest = Files.exists(mf) ? Files.readString(mf) : "";
        // Only the first package attribute in the manifest is taken.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(aar.manifest);
        aar.pkg = m.find() ? m.group(1) : null;
        aar.rTxt = Files.exists(dir.resolve("R.txt")) ? dir.resolve("R.txt") : null;
        Path res = dir.resolve("res");
        if (Files.isDirectory(res) && hasFiles(res)) {
            sanitize(res);
            aar.res = res;
        }
        return aar;
    }

    static void unzipClasses(InputStream jar, Path dest, Map<String, ByteArrayOutputStream> services) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories, module descriptors, multi-release copies, the jar manifest and
            // signature files.
            if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                    || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
            byte[] data = zin.readAllBytes();
            if (n.startsWith("META-INF/services/")) {
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                b.write(data);
                // The newline keeps the last line of one jar's service file from running into the
                // first line of the next.
                b.write('\n');
                continue;
            }
            Path out = dest.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
        }
    }

    /**
     * Matches a trailing API qualifier, e.g. values-v31 yields 31 and values-night-v8 yields 8.
     */
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    /**
     * Matches one inline macro definition plus the whitespace after it.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");

    /** Makes a library's res folder fit aapt2 10 and the API-29 framework. */
    static void sanitize(Path res) throws IOException {
        // Macros are gathered from all XML files of the library before any substitution, so a
        // reference may use a macro defined in another file.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path d : dirs) {
            Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
            // Folders qualified above API 29 are removed, e.g. values-v31 goes and values-v21
            // stays.
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<Path, String> texts = new HashMap<>();
        for (Path f : files) {
            String t = Files.readString(f);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            texts.put(f, t);
        }
        for (Path f : files) {
            String t = texts.get(f), o = t;
            if (!macros.isEmpty()) {
                // Definitions are removed first, then references are substituted for up to five
                // passes so chains resolve: if x is defined as @macro/y, pass one gives @macro/y
                // and pass two gives y's value. An unknown name is left as written.
                t = MACRO.matcher(t).replaceAll("");
                for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
                    m.appendTail(sb);
                    t = sb.toString();
                }
            }
            t = stripLStar(t);
            // Files are rewritten only when their text changed.
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static String stripLStar(String t) {
        // Removes the three forms android:lStar takes in resource XML: an attr declaration, a
        // style item and an inline attribute.
        return t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "")
                .replaceAll("<item name=\"android:lStar\">[^<]*</item>", "")
                .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    }

    static Path sanitizeApp(Path res) throws IOException {
        // Works on a copy under target/android/app-res so src/main/res is never modified. The walk
        // visits each folder before its contents, so output folders exist before files are written
        // into them.
        Path copy = work.resolve("app-res");
        deleteTree(copy);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path out = copy.resolve(res.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(out);
                else if (p.toString().endsWith(".xml")) Files.writeString(out, stripLStar(Files.readString(p)));
                else Files.copy(p, out);
            }
        }
        return copy;
    }

    static String mergeManifest(List<Aar> libs) throws IOException {
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"));
        // A package attribute is added only if the app manifest has none, and uses-sdk is inserted
        // right after the opening manifest tag.
        if (!m.contains("package=\"")) m = m.replaceFirst("<manifest", "<manifest package=\"" + appPackage + "\"");
        m = m.replaceFirst("(<manifest[^>]*>)", "$1\n    <uses-sdk android:minSdkVersion=\"23\" android:targetSdkVersion=\"" + targetSdk + "\"/>");
        StringBuilder acts = new StringBuilder();
        Pattern act = Pattern.compile("<activity\\b.*?(/>|</activity>)", Pattern.DOTALL);
        for (Aar lib : libs) {
            if (lib.pkg == null) continue;
            // XML comments are stripped first so commented-out activities are not copied.
            Matcher a = act.matcher(lib.manifest.replaceAll("(?s)<!--.*?-->", ""));
            while (a.find()) {
                String block = a.group().replace("${applicationId}", appPackage)
                        .replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
                Matcher n = Pattern.compile("android:name=\"([^\"]+)\"").matcher(block);
                if (n.find()) {
                    String name = n.group(1);
                    // Names become absolute: with pkg com.lib, ".Foo" and "Foo" both give
                    // com.lib.Foo, while "a.b.Foo" stays as is. An activity whose absolute name
                    // already appears quoted in the app manifest is skipped.
                    String abs = name.startsWith(".") ? lib.pkg + name : name.contains(".") ? name : lib.pkg + "." + name;
                    if (m.contains("\"" + abs + "\"")) continue;
                    block = block.replaceFirst("android:name=\"[^\"]+\"", "android:name=\"" + Matcher.quoteReplacement(abs) + "\"");
                }
                acts.append("        ").append(block).append('\n');
            }
        }
        // quoteReplacement keeps any "$" in the copied blocks from being read as a group
        // reference.
        return m.replaceFirst("</application>", Matcher.quoteReplacement(acts + "    </application>"));
    }

    // ---- R classes ----

    record Sym(String type, String kind, String name, String value) {}

    static List<Sym> readR(Path p) throws IOException {
        List<Sym> out = new ArrayList<>();
        for (String line : Files.readAllLines(p)) {
            // Splitting into at most four parts keeps a styleable array such as "int[] styleable X
            // { 0x1, 0x2 }" whole in the value; lines with fewer parts are dropped.
            String[] parts = line.trim().split(" ", 4);
            if (parts.length == 4) out.add(new Sym(parts[0], parts[1], parts[2], parts[3]));
        }
        return out;
    }

    static void writeRClasses(Path linked, List<Aar> libs) throws IOException {
        List<Sym> all = readR(linked);
        Map<String, Sym> byKey = new HashMap<>();
        // Keyed by kind and name; when a key repeats, the last line wins.
        for (Sym s : all) byKey.put(s.kind + "/" + s.name, s);
        Path src = work.resolve("r-src");
        deleteTree(src);
        List<Path> sources = new ArrayList<>();
        sources.add(writeR(src, appPackage, all));
        Set<String> done = new HashSet<>(Set.of(appPackage));
        List<String> unlinked = new ArrayList<>();
        for (Aar lib : libs) {
            // A package gets one R class only: the app's own package, a repeat, or a library
            // lacking a package or R.txt is skipped.
            if (lib.pkg == null || lib.rTxt == null || !done.add(lib.pkg)) continue;
            List<Sym> mine = new ArrayList<>();
            for (Sym s : readR(lib.rTxt)) {
                Sym l = byKey.get(s.kind + "/" + s.name);
                // A library symbol takes the linked value only when kind, name and type all match;
                // otherwise it gets 0 or an empty array and is listed in unlinked-symbols.txt.
                if (l != null && l.type.equals(s.type)) mine.add(l);
                else {
                    mine.add(new Sym(s.type, s.kind, s.name, s.type.equals("int[]") ? "{ }" : "0"));
                    unlinked.add(lib.pkg + " " + s.kind + "/" + s.name);
                }
            }
            sources.add(writeR(src, lib.pkg, mine));
        }
        Files.write(work.resolve("unlinked-symbols.txt"), unlinked);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            List<String> opts = List.of("-d", classes.toString(), "--release", "17", "-proc:none", "-nowarn", "-implicit:none");
            // All R sources compile in one javac call straight into target/classes; any compile
            // error stops the build.
            boolean ok = javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(sources)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
    }

    static Path writeR(Path src, String pkg, List<Sym> syms) throws IOException {
        Map<String, List<Sym>> byKind = new TreeMap<>();
        // The TreeMap orders the nested classes by kind name, which keeps the generated source
        // stable between runs.
        for (Sym s : syms) byKind.computeIfAbsent(s.kind, k -> new ArrayList<>()).add(s);
        StringBuilder b = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<Sym>> e : byKind.entrySet()) {
            b.append("  public static final class ").append(e.getKey()).append(" {\n");
            Set<String> seen = new HashSet<>();
            for (Sym s : e.getValue()) {
                // Within a kind, the first symbol of a given name wins, since Java forbids
                // duplicate fields.
                if (!seen.add(s.name)) continue;
                // Array values are normalized, e.g. "{ 0x1, 0x2 }" becomes "{0x1, 0x2}".
                String v = s.type.equals("int[]") ? "{" + s.value.replaceAll("[{}]", "").trim() + "}" : s.value;
                b.append("    public static final ").append(s.type).append(' ').append(s.name).append(" = ").append(v).append(";\n");
            }
            b.append("  }\n");
        }
        b.append("}\n");
        Path out = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, b);
        return out;
    }

    // ---- helpers ----

    static void run(String... cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The merged output is read fully before waitFor so the child cannot block on a full pipe;
        // it is printed only on a nonzero exit.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            // The command in the message is cut to 300 characters, since link commands carry many
            // paths.
            throw new IllegalStateException("failed: " + String.join(" ", cmd).substring(0, Math.min(300, String.join(" ", cmd).length())));
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty by the
            // time it is deleted; a missing path is a no-op.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
