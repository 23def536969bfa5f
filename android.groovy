// android.groovy - run by gmavenplus-plugin (goal execute, phase initialize); bindings: project, session, log.
// What Gradle's Android plugin would do, reduced to what a JVM/Robolectric build needs:
// 1. AAR-aware dependency resolution. Re-collects the project's whole dependency graph with
//    type aar mapped to extension jar (so jar- and aar-typed requests of one library meet and
//    BOMs manage both), Gradle-like "highest version wins", and "*:*" exclusions ignored (they
//    only keep Maven's own pass from failing on AAR-only artifacts that POMs name as jars).
//    Every AAR is unpacked under target/aar/; its classes.jar (+ libs/*.jar) replaces it on the
//    compile and test class path (project.setResolvedArtifacts).
// 2. aapt (Debian's aapt1, -I framework-res.apk of API 29) links app res + all AAR res into
//    target/resources.ap_ and writes the app's R.java to target/generated-sources/aapt.
//    R classes of the AAR packages are generated from each AAR's R.txt with the final ids
//    and compiled to target/aar-r/classes (on the class path), like AGP's R.jar.
// 3. Writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
// 4. Excluded sources: every file under src/main/java that excluded-sources.txt does not list is
//    linked into target/linked-src, which replaces src/main/java for kotlinc and javac alike;
//    stubs/ is a second source root.
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import javax.tools.ToolProvider
import org.apache.maven.RepositoryUtils
import org.eclipse.aether.DefaultRepositoryCache
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.ArtifactType
import org.eclipse.aether.artifact.ArtifactTypeRegistry
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.artifact.DefaultArtifactType
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer
import org.eclipse.aether.util.graph.transformer.ConflictResolver
import org.eclipse.aether.util.graph.transformer.JavaDependencyContextRefiner
import org.eclipse.aether.util.graph.transformer.JavaScopeDeriver
import org.eclipse.aether.util.graph.transformer.JavaScopeSelector
import org.eclipse.aether.util.graph.transformer.SimpleOptionalitySelector
import org.eclipse.aether.util.version.GenericVersionScheme

long t0 = System.currentTimeMillis()
File base = project.basedir
File target = new File(project.build.directory)
def prop = { String k, String dflt -> session.userProperties[k] ?: project.properties[k] ?: dflt }
String frameworkRes = prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
String aapt = prop('android.aapt', 'aapt')
if (!new File(frameworkRes).isFile() || !System.getenv('PATH').split(':').any { new File(it, aapt).canExecute() } && !new File(aapt).canExecute())
    throw new IllegalStateException("needs ${aapt} and ${frameworkRes}: apt-get install -y aapt android-framework-res")
def run = { List cmd ->
    def p = cmd.collect { it.toString() }.execute()
    def out = new StringBuilder(), err = new StringBuilder()
    p.waitForProcessOutput(out, err)
    if (p.exitValue() != 0) throw new IllegalStateException("${cmd[0]} failed (${p.exitValue()}):\n${err}\n${out}\ncommand: ${cmd.join(' ')}")
    out.toString()
}
String sha1(String s) { MessageDigest.getInstance('SHA-1').digest(s.getBytes('UTF-8')).encodeHex().toString() }

// ---------- 1. resolution ----------
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = new DefaultRepositorySystemSession(session.repositorySession)
rs.cache = new DefaultRepositoryCache()            // descriptors must be re-read with the registry below
ArtifactTypeRegistry mavenTypes = session.repositorySession.artifactTypeRegistry
ArtifactType aarAsJar = new DefaultArtifactType('aar', 'jar', '', 'java', true, false)
rs.artifactTypeRegistry = { String id -> id == 'aar' ? aarAsJar : mavenTypes.get(id) } as ArtifactTypeRegistry
// Gradle-like: the highest requested version wins. androidx POMs pin exact ranges ([1.7.0])
// that Maven's nearest-wins selector refuses to reconcile.
def highest = new ConflictResolver.VersionSelector() {
    void selectVersion(ConflictResolver.ConflictContext ctx) {
        def win = null
        for (item in ctx.items) {
            if (win == null) { win = item; continue }
            int c = item.node.version.compareTo(win.node.version)
            if (c > 0 || (c == 0 && item.depth < win.depth)) win = item
        }
        ctx.winner = win
    }
}
rs.dependencyGraphTransformer = new ChainedDependencyGraphTransformer(
        new ConflictResolver(highest, new JavaScopeSelector(), new SimpleOptionalitySelector(), new JavaScopeDeriver()),
        new JavaDependencyContextRefiner())

def toDep = { org.apache.maven.model.Dependency d ->
    def c = d.clone()
    c.exclusions = d.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }
    RepositoryUtils.toDependency(c, rs.artifactTypeRegistry)
}
def repos = project.remoteProjectRepositories
def collect = new CollectRequest()
collect.rootArtifact = RepositoryUtils.toArtifact(project.artifact)
collect.repositories = repos
collect.dependencies = project.dependencies.collect(toDep)
collect.managedDependencies = (project.dependencyManagement?.dependencies ?: []).collect(toDep)
def projectManaged = collect.managedDependencies
Set pinnedByProject = projectManaged.collect { it.artifact.groupId + ':' + it.artifact.artifactId } as Set
def scheme = new GenericVersionScheme()
Set notServed = []
def servedPom = { String g, String a, String v ->
    try { system.resolveArtifact(rs, new ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null)); true }
    catch (ArtifactResolutionException e) { false }
}
def nodes = []
Map aligned = [:]               // "g:a" -> version raised by a same-group constraint
for (int round = 0; ; round++) {
    collect.managedDependencies = projectManaged + aligned.collect { ga, v ->
        def (g, a) = ga.split(':'); new Dependency(new DefaultArtifact(g, a, '', 'jar', v), null) }
    DependencyNode root = system.collectDependencies(rs, collect).root
    nodes = []
    def seen = new HashSet()
    def walk
    walk = { DependencyNode n -> n.children.each { c -> if (seen.add(c)) { nodes << c; walk(c) } } }
    walk(root)
    // Gradle aligns library families: androidx POMs list their siblings under <dependencyManagement>
    // (Gradle constraints), which Maven ignores. Raise a sibling in the graph to such a version.
    Map inGraph = nodes.collectEntries { [it.artifact.groupId + ':' + it.artifact.artifactId, it.artifact.version] }
    boolean changed = false
    nodes.each { DependencyNode n ->
        system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(n.artifact, repos, null)).managedDependencies.each { md ->
            def c = md.artifact
            String ga = c.groupId + ':' + c.artifactId
            if (c.groupId != n.artifact.groupId || !inGraph.containsKey(ga) || ga in pinnedByProject) return
            def v = scheme.parseVersion(c.version)
            if (v > scheme.parseVersion(inGraph[ga]) && (!aligned[ga] || v > scheme.parseVersion(aligned[ga]))) {
                if (servedPom(c.groupId, c.artifactId, c.version)) { aligned[ga] = c.version; changed = true }
                else if (notServed.add(ga + ':' + c.version)) log.info("android.groovy: not aligning ${ga} to ${c.version} (not served)")
            }
        }
    }
    if (!changed) break
    if (round == 5) throw new IllegalStateException("version alignment does not settle: ${aligned}")
}
if (aligned) log.info("android.groovy: aligned to family constraints: ${aligned.collect { k, v -> k + ':' + v }.join(', ')}")

def resolve = { a ->
    try { system.resolveArtifact(rs, new ArtifactRequest(a, repos, null)).artifact }
    catch (ArtifactResolutionException e) { null }
}
def packagingOf = { a ->
    def pom = resolve(new DefaultArtifact(a.groupId, a.artifactId, '', 'pom', a.version))
    def m = pom ? (pom.file.text =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/) : null
    m ? m[0][1] : 'jar'
}

// aapt1 (Android 10) cannot read everything aapt2-era AARs contain: rewrite <id name=".."/> and drop
// references to framework attrs newer than framework-res.apk (e.g. android:lStar, API 31).
Set fwAttrs = (run([aapt, 'dump', 'resources', frameworkRes]) =~ /android:attr\/(\w+)/).collect { it[1] } as Set
def sanitize = { String name, String x ->
    if (name ==~ /res\/values[^\/]*\/.*\.xml/) {
        x = x.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        x = x.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, a -> a in fwAttrs ? all : '' }
        x = x.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, a -> a in fwAttrs ? all : '' }
    } else {
        x = x.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, a -> a in fwAttrs ? all : '' }
    }
    x
}
File aarRoot = new File(target, 'aar')
def unpack = { File aar, File dir ->
    File stamp = new File(dir, '.stamp')
    String sig = "v3:${aar.absolutePath}:${aar.length()}:${aar.lastModified()}:${frameworkRes}"
    if (stamp.isFile() && stamp.text == sig) return
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(aar).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            if (e.directory) return
            if (e.name in ['classes.jar', 'R.txt', 'AndroidManifest.xml'] || e.name.startsWith('res/')
                    || (e.name.startsWith('libs/') && e.name.endsWith('.jar'))) {
                File out = new File(dir, e.name); out.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
                if (e.name.startsWith('res/') && e.name.endsWith('.xml')) out.setText(sanitize(e.name, out.getText('UTF-8')), 'UTF-8')
            }
        }
    }
    stamp.text = sig
}

def jarType = mavenTypes.get('jar')
def artifacts = new LinkedHashSet()
def aars = []          // [coords, dir, scope] in class-path order
def addJar = { a, String classifier, File f, String scope, boolean optional ->
    def ma = RepositoryUtils.toArtifact(new DefaultArtifact(a.groupId, a.artifactId, classifier ?: '', 'jar', a.version, jarType).setFile(f))
    ma.scope = scope
    ma.optional = optional
    artifacts << ma
}
nodes.each { DependencyNode n ->
    def a = n.artifact
    def scope = n.dependency.scope
    if (scope == 'system') { def ma = RepositoryUtils.toArtifact(resolve(a)); ma.scope = scope; artifacts << ma; return }
    boolean isAar = n.dependency.artifact.getProperty('type', '') == 'aar' || packagingOf(a) == 'aar'
    def jar = isAar ? null : resolve(a)
    if (jar != null) { addJar(a, a.classifier, jar.file, scope, n.dependency.optional); return }
    def aar = resolve(new DefaultArtifact(a.groupId, a.artifactId, a.classifier, 'aar', a.version))
    if (aar == null) throw new IllegalStateException("neither jar nor aar of ${a} can be resolved (path: ${n.requestContext})")
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    unpack(aar.file, dir)
    aars << ["${a.groupId}:${a.artifactId}:${a.version}", dir, scope]
    if (new File(dir, 'classes.jar').isFile()) addJar(a, a.classifier, new File(dir, 'classes.jar'), scope, n.dependency.optional)
    new File(dir, 'libs').listFiles()?.sort()?.each { addJar(a, "aarlib-${it.name - '.jar'}", it, scope, n.dependency.optional) }
}
log.info("android.groovy: ${artifacts.size()} class-path entries; ${aars.size()} AARs unpacked to ${aarRoot}")
if (prop('android.list', 'false') == 'true') artifacts.each { a ->
    log.info("  ${a.file.name == 'classes.jar' || a.classifier?.startsWith('aarlib-') ? 'aar' : 'jar'} ${a.groupId}:${a.artifactId}:${a.version}${a.classifier ? ':' + a.classifier : ''} (${a.scope})")
}

// ---------- 2. aapt: resources.ap_ + app R.java; library R classes from R.txt ----------
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File rDir = new File(target, 'generated-sources/aapt')
File symDir = new File(target, 'aapt-symbols')
File apk = new File(target, 'resources.ap_')
String appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
rDir.mkdirs(); symDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', frameworkRes, '-J', rDir, '--output-text-symbols', symDir, '-F', apk]
if (appRes.isDirectory()) cmd += ['-S', appRes]
File appAssets = new File(base, 'src/main/assets')
if (appAssets.isDirectory()) cmd += ['-A', appAssets]
aars.each { c, File dir, s -> if (new File(dir, 'res').isDirectory()) cmd += ['-S', new File(dir, 'res')] }
run(cmd)
project.addCompileSourceRoot(rDir.path)

// final ids by "type/name" from aapt's symbol file
Map ids = [:]
File appSymbols = new File(symDir, 'R.txt')
appSymbols.eachLine { l -> def p = l.split(' ', 4); if (p[0] == 'int' && p[1] != 'styleable') ids[p[1] + '/' + p[2]] = p[3] }
int fresh = 0x7eff0000          // for symbols of resources that aapt1 could not keep
def libs = [:]                  // package -> R.txt files
aars.each { c, File dir, s ->
    File m = new File(dir, 'AndroidManifest.xml'), r = new File(dir, 'R.txt')
    if (m.isFile() && r.isFile() && r.length() > 0) {
        String pkg = (m.text =~ /package="([^"]+)"/)[0][1]
        if (pkg != appPkg) libs.computeIfAbsent(pkg) { [] } << r
    }
}
File libR = new File(target, 'aar-r')
String key = sha1(appSymbols.text + libs.collect { k, v -> k + v*.path }.join(';'))
File libRStamp = new File(libR, '.stamp')
if (!(libRStamp.isFile() && libRStamp.text == key)) {
    libR.deleteDir()
    def sources = []
    libs.each { String pkg, List rtxts ->
        Map<String, Map> byType = new TreeMap()
        Map<String, List> styleables = [:]
        rtxts.each { File r ->
            Map arrays = [:]
            r.eachLine { l ->
                def p = l.split(' ', 4)
                if (p.size() < 4) return
                if (p[0] == 'int[]') { arrays[p[2]] = (p[3] =~ /0x[0-9a-fA-F]+/).collect { Long.decode(it) as int } }
                else if (p[1] == 'styleable') {
                    // child index: <Styleable>_<attr>; the parent is the longest declared prefix
                    String parent = arrays.keySet().findAll { p[2].startsWith(it + '_') }.max { it.length() }
                    if (parent == null) return
                    String attr = p[2].substring(parent.length() + 1)
                    int idx = p[3] as int
                    int id = attr.startsWith('android_') ? arrays[parent][idx]
                            : (ids['attr/' + attr] ? Long.decode(ids['attr/' + attr]) as int : fresh++)
                    def list = styleables.computeIfAbsent(parent) { [] }
                    if (!list.any { it[0] == attr }) list << [attr, id]
                } else {
                    byType.computeIfAbsent(p[1]) { new TreeMap() }.computeIfAbsent(p[2]) { ids[p[1] + '/' + p[2]] ?: String.format('0x%08x', fresh++) }
                }
            }
            arrays.keySet().each { styleables.computeIfAbsent(it) { [] } }
        }
        def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n")
        byType.each { type, names ->
            sb << "  public static final class ${type} {\n"
            names.each { n, v -> sb << "    public static int ${n} = ${v};\n" }
            sb << "  }\n"
        }
        if (styleables) {
            sb << "  public static final class styleable {\n"
            styleables.each { s, attrs ->
                def sorted = attrs.sort(false) { x, y -> Integer.compareUnsigned(x[1], y[1]) }
                sb << "    public static int[] ${s} = { ${sorted.collect { String.format('0x%08x', it[1]) }.join(', ')} };\n"
                sorted.eachWithIndex { at, i -> sb << "    public static int ${s}_${at[0]} = ${i};\n" }
            }
            sb << "  }\n"
        }
        sb << "}\n"
        File f = new File(libR, "src/${pkg.replace('.', '/')}/R.java")
        f.parentFile.mkdirs(); f.text = sb.toString(); sources << f
    }
    File classes = new File(libR, 'classes'); classes.mkdirs()
    def javac = ToolProvider.systemJavaCompiler
    def fm = javac.getStandardFileManager(null, null, null)
    boolean ok = javac.getTask(null, fm, null, ['-d', classes.path, '-nowarn', '-encoding', 'UTF-8', '--release', '17'], null,
            fm.getJavaFileObjectsFromFiles(sources)).call()
    fm.close()
    if (!ok) throw new IllegalStateException('javac failed on generated library R classes')
    libRStamp.text = key
}
// library R classes go first, with compile scope
def rArtifact = RepositoryUtils.toArtifact(new DefaultArtifact('android.generated', 'aar-r', '', 'jar', '0', jarType).setFile(new File(libR, 'classes')))
rArtifact.scope = 'compile'
def all = new LinkedHashSet(); all << rArtifact; all.addAll(artifacts)
project.resolvedArtifacts = all
log.info("android.groovy: aapt linked ${apk.name}; R for ${appPkg} + ${libs.size()} library packages")

// ---------- 3. Robolectric build-system properties ----------
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_custom_package=${appPkg}
android_merged_assets=${new File(base, 'src/main/assets').absolutePath}
"""
// ---------- 4. sources: src/main/java less excluded-sources.txt, plus stubs/ ----------
File javaRoot = new File(base, 'src/main/java')
File linked = new File(target, 'linked-src')
Set excluded = new File(base, 'excluded-sources.txt').readLines()
        .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
linked.deleteDir()
int kept = 0
javaRoot.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = base.toPath().relativize(f.toPath()).toString()
    if (rel in excluded) return
    File l = new File(linked, javaRoot.toPath().relativize(f.toPath()).toString())
    l.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath().toAbsolutePath())
    kept++
}
project.compileSourceRoots.remove(javaRoot.path)
project.addCompileSourceRoot(linked.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
log.info("android.groovy: ${kept} sources linked, ${excluded.size()} excluded")

log.info("android.groovy: done in ${System.currentTimeMillis() - t0} ms")
