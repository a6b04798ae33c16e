// build/android.groovy, run by gmavenplus (phase generate-sources). Does what the Android Gradle
// plugin would:
//  1. unpacks each AAR into target/aar/ (old support-library AARs through the Jetifier first) and
//     makes Maven use its classes.jar (plus libs/*.jar) as the artifact's file;
//  2. rewrites the aapt2-only constructs of AAR resources that aapt (v1) rejects;
//  3. runs aapt -> target/resources.ap_ + R.java of the app and of each library package;
//  4. writes BuildConfig and BR, and the sources to compile: src/main/java less the files named
//     in build/excluded-sources.txt, plus stubs/android/src/main/java;
//  5. writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.plugin.MojoExecutionException
import java.util.zip.*

def fail = { String msg -> throw new MojoExecutionException(msg) }
def props = new Properties(); props.putAll(project.properties); props.putAll(session.userProperties)
def basedir = project.basedir, buildDir = new File(project.build.directory)
def aarRoot = new File(buildDir, 'aar')
def appPkg = props['android.package'] ?: fail('set the property android.package')
def manifest = new File(basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(basedir, 'src/main/res'), assets = new File(basedir, 'src/main/assets')
def maxApi = (props['aapt.maxApi'] ?: '').trim()
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true; jarHandler.extension = 'jar'; jarHandler.language = 'java'

def unzip = { File zip, File dest ->          // false if already unpacked with these settings
    def stamp = new File(dest, '.unpacked'), key = zip.path + ' maxApi=' + maxApi
    if (stamp.exists() && stamp.lastModified() >= zip.lastModified() && stamp.text == key) return false
    dest.deleteDir(); dest.mkdirs()
    new ZipFile(zip).withCloseable { zf -> zf.entries().each { e ->
        def f = new File(dest, e.name)
        if (e.directory) { f.mkdirs(); return }
        f.parentFile.mkdirs()
        zf.getInputStream(e).withCloseable { ins -> f.withOutputStream { it << ins } }
    } }
    if (maxApi && new File(dest, 'res').directory) new File(dest, 'res').eachDir { d ->
        def m = d.name =~ /-v(\d+)$/
        if (m.find() && (m.group(1) as int) > (maxApi as int)) d.deleteDir()
    }
    stamp.text = key
    return true
}
// AARs built on the old support library (android.support.*) go through the Jetifier
def jetify = { File aar ->
    def out = new File(buildDir, "jetified/${aar.name}")
    if (out.exists() && out.lastModified() >= aar.lastModified()) return out
    out.parentFile.mkdirs()
    def ConfigParser = Class.forName('com.android.tools.build.jetifier.core.config.ConfigParser')
    def Processor = Class.forName('com.android.tools.build.jetifier.processor.Processor')
    def FileMapping = Class.forName('com.android.tools.build.jetifier.processor.FileMapping')
    def config = ConfigParser.getField('INSTANCE').get(null).loadDefaultConfig()
    def processor = Processor.getField('Companion').get(null).createProcessor3(config, false, false, true, false, false, null)
    processor.transform2([FileMapping.newInstance(aar, out)] as Set, true, false)
    return out
}
def jetifyList = (props['jetify.artifacts'] ?: '').split(',')*.trim() as Set
// aapt2-only -> aapt:  <macro> + @macro/m;  <id name="x"/>;  <dimen>30%</dimen>;  format= on an
// android: attr in a styleable;  "@id/x" outside values/ -> "@+id/x"
def macroFile = new File(aarRoot, 'macros.properties'), macros = new Properties()
if (macroFile.exists()) macroFile.withInputStream { macros.load(it) }
def eachXml = { File res, Closure c -> res.eachFileRecurse(groovy.io.FileType.FILES) { if (it.name.endsWith('.xml')) c(it) } }
def sanitize = { File f ->
    def t = f.getText('UTF-8'), o = t
    if (f.parentFile.name.startsWith('values')) {
        t = t.replaceAll(/<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*<\/dimen>/,
                         '<item name="$1" type="dimen" format="fraction">$2</item>')
        t = t.replaceAll(/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/, '<attr name="$1"')
        t = t.replaceAll(/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/, '<attr name="$1"')
    } else t = t.replaceAll(/"@id\//, '"@+id/')
    if (t != o) f.write(t, 'UTF-8')
}
def expandMacros = { File f ->
    def t = f.getText('UTF-8')
    if (t.contains('@macro/')) f.write(t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n ->
        macros.containsKey(n) ? macros[n] : fail("${f}: unknown macro ${n}") }, 'UTF-8')
}

// ---- 1. AARs -------------------------------------------------------------------------------
def libs = [], fresh = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def src = a.file
    if ("${a.groupId}:${a.artifactId}".toString() in jetifyList) src = jetify(src)
    if (unzip(src, dir) && new File(dir, 'res').directory) fresh << new File(dir, 'res')
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        jar = new File(dir, 'empty.jar')
        if (!jar.exists()) new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close()
    }
    def libJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (libJars) {
        def merged = new File(dir, 'classes-and-libs.jar'), seen = [] as Set
        if (!merged.exists()) new ZipOutputStream(new FileOutputStream(merged)).withCloseable { zos ->
            ([jar] + libJars).each { s -> new ZipFile(s).withCloseable { zf -> zf.entries().each { e ->
                if (e.directory || !seen.add(e.name)) return
                zos.putNextEntry(new ZipEntry(e.name)); zf.getInputStream(e).withCloseable { zos << it }; zos.closeEntry()
            } } }
        }
        jar = merged
    }
    a.file = jar
    a.artifactHandler = jarHandler
    if (a.scope in ['compile', 'runtime', 'provided'])
        libs << [new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text(), dir]
}
fresh.each { eachXml(it, sanitize) }
fresh.each { eachXml(it, expandMacros) }
if (fresh) { aarRoot.mkdirs(); macroFile.withOutputStream { macros.store(it, 'AAR macros') } }

// ---- 2. aapt -------------------------------------------------------------------------------
def frameworks = (props['aapt.framework'] ?: fail('set aapt.framework')).split(',')*.trim()
def genDir = new File(buildDir, 'generated-sources/r'), apk = new File(buildDir, 'resources.ap_')
def cmd = [props['aapt.exe'] ?: 'aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-J', genDir.path, '-F', apk.path, '--output-text-symbols', buildDir.path]
frameworks.each { cmd += ['-I', it] }
if (appRes.directory) cmd += ['-S', appRes.path]      // first -S wins: app, then AARs in Maven order
libs.each { pkg, dir -> if (new File(dir, 'res').directory) cmd += ['-S', new File(dir, 'res').path] }
// assets: the app's and each AAR's (threetenabp's time-zone data among them), merged into one folder
def mergedAssets = new File(buildDir, 'merged-assets')
mergedAssets.deleteDir()
([assets] + libs.collect { pkg, dir -> new File(dir, 'assets') }).findAll { it.directory }.each { a ->
    a.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def o = new File(mergedAssets, a.toPath().relativize(f.toPath()).toString())
        if (!o.exists()) { o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified() }
    }
}
if (mergedAssets.directory) cmd += ['-A', mergedAssets.path]
cmd = cmd*.toString()

def newest = { File f -> f.exists() ? f.lastModified() : 0L }
def cmdFile = new File(buildDir, 'aapt-command.txt'), rTxt = new File(buildDir, 'R.txt')
def inputs = new StringBuilder(cmd.join(' ')).append('\n')   // the command and every input file
[manifest, appRes, mergedAssets].each { f -> if (f.directory) f.eachFileRecurse(groovy.io.FileType.FILES) {
    inputs << it.path << ' ' << it.length() << ' ' << it.lastModified() << '\n' } else if (f.exists()) inputs << f.path << ' ' << f.lastModified() << '\n' }
if (apk.exists() && rTxt.exists() && cmdFile.exists() && cmdFile.text == inputs.toString() &&
        apk.lastModified() >= newest(macroFile)) {
    log.info('aapt: up to date')
} else {
    genDir.deleteDir(); genDir.mkdirs(); cmdFile.text = ''
    def proc = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = proc.inputStream.text
    int rc = proc.waitFor()
    if (out.trim()) log.info(out.readLines().take(200).join('\n'))
    if (rc != 0) fail("aapt failed (exit ${rc}); the command is in ${cmdFile}")
    cmdFile.text = inputs.toString()
    def ids = [:]
    rTxt.eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) ids["${p[1]} ${p[2]}"] = [p[0], p[3]] }
    def done = [appPkg] as Set
    int missing = 0
    libs.each { pkg, dir ->
        def libR = new File(dir, 'R.txt')
        if (!pkg || pkg in done || !libR.exists() || libR.length() == 0) return
        done << pkg
        def byType = new TreeMap()
        libR.eachLine { l ->
            def p = l.split(' ', 4); if (p.length < 3) return
            def v = ids["${p[1]} ${p[2]}"]
            if (v == null) { missing++; return }
            byType.computeIfAbsent(p[1]) { [] } <<
                "    public static final ${v[0]} ${p[2]} = ${v[0] == 'int[]' ? 'new int[] ' + v[1] : v[1]};"
        }
        def f = new File(genDir, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.withWriter('UTF-8') { w ->
            w << "package ${pkg};\n\npublic final class R {\n  private R() {}\n"
            byType.each { type, lines ->
                w << "  public static final class ${type} {\n    private ${type}() {}\n"
                lines.each { w << '  ' << it << '\n' }
                w << "  }\n"
            }
            w << "}\n"
        }
    }
    log.info("aapt: ${libs.size()} AARs; R for ${appPkg} and ${done.size() - 1} library packages" +
             (missing ? "; ${missing} library symbols had no id (left out)" : ''))
}

// ---- 3. BuildConfig and BR -----------------------------------------------------------------
def pkgDir = new File(genDir, appPkg.replace('.', '/')); pkgDir.mkdirs()
def clientType = props['client.type'] ?: 'HH24'
if (!(clientType in ['HH24', 'CMD'])) fail("client.type must be HH24 or CMD, not ${clientType}")
def host = props['backend.host'] ?: '127.0.0.1'
new File(pkgDir, 'BuildConfig.java').text = """package ${appPkg};

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "${appPkg}";
  public static final int VERSION_CODE = 20;
  public static final String VERSION_NAME = "${project.version}";
  public static final ClientType CLIENT_TYPE = ClientType.${clientType};
  // the back end (stubs/server); -Dbackend.host points the app at another machine
  public static final String PARSE_SERVER_URL = "http://${host}:1337/api/";
  public static final String PARSE_APPLICATION_ID = "alkyrecovery";
  public static final String PARSE_CLIENT_KEY = "alkyrecovery-client";
  public static final String LIVE_QUERY_URL = "ws://${host}:1337/";
  public static final String REST_API_URL = "http://${host}:1338/";
}
"""
def br = ['_all', 'actionName', 'badge', 'bottomPadding', 'challengeWrapper', 'checked', 'comment',
          'dailyMessage', 'description', 'earned', 'entry', 'feeling', 'feelingsCardData', 'model',
          'motivationImage', 'name', 'newsfeed', 'progressInt', 'question', 'reactionsExpanded',
          'savingsData', 'selectedReaction', 'situation', 'stat', 'title', 'user', 'viewModel',
          'visibility', 'visibleOrGone']
new File(pkgDir, 'BR.java').text = "package ${appPkg};\n\npublic class BR {\n" +
    br.withIndex().collect { n, i -> "  public static final int ${n} = ${i};\n" }.join('') + "}\n"

// data binding: the merged mapper that DataBindingUtil loads by name, and the component interface
def dbDir = new File(genDir, 'androidx/databinding'); dbDir.mkdirs()
new File(dbDir, 'DataBinderMapperImpl.java').text = '''package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ''' + appPkg + '''.DataBinderMapperImpl());
  }
}
'''
new File(dbDir, 'DataBindingComponent.java').text = 'package androidx.databinding;\n\npublic interface DataBindingComponent {\n}\n'

// ---- 4. the sources: src/main/java less the excluded files, plus stubs ----------------------
def srcDir = new File(basedir, 'src/main/java'), srcOut = new File(buildDir, 'generated-sources/app')
def excluded = new File(basedir, 'build/excluded-sources.txt').readLines()*.trim()
    .findAll { it && !it.startsWith('#') } as Set
def wanted = [:]
srcDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcDir.toPath().relativize(f.toPath()).toString()
    if (!(rel in excluded) && (rel.endsWith('.kt') || rel.endsWith('.java'))) wanted[rel] = f
}
srcOut.mkdirs()
srcOut.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    def rel = srcOut.toPath().relativize(f.toPath()).toString()
    if (!wanted.containsKey(rel)) f.delete()
}
wanted.each { rel, f ->
    def o = new File(srcOut, rel)
    if (!o.exists() || o.lastModified() != f.lastModified() || o.length() != f.length()) {
        o.parentFile.mkdirs(); o.bytes = f.bytes; o.lastModified = f.lastModified()
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(srcOut.path)
project.addCompileSourceRoot(genDir.path)
project.addCompileSourceRoot(new File(basedir, 'stubs/android/src/main/java').path)
log.info("sources: ${wanted.size()} of the app's files, ${excluded.size()} left out (build/excluded-sources.txt)")

// ---- 5. Robolectric ------------------------------------------------------------------------
def tc = new File(buildDir, 'test-classes/com/android/tools/test_config.properties')
tc.parentFile.mkdirs()
def p = new Properties()
p['android_merged_manifest'] = manifest.path
p['android_resource_apk'] = apk.path
p['android_custom_package'] = appPkg
tc.withWriter('UTF-8') { p.store(it, 'written by build/android.groovy') }
