// Runs in 'initialize' (gmavenplus).
// 1. Stages the sources: src/main/java and stubs/sdk/java are copied to <build>/staged-src, less the
//    files listed in build/excluded.txt (first-commit files that do not compile yet; README names them).
// 2. For every resolved AAR (direct or transitive): unpack it, put its classes.jar on the class path
//    in place of the .aar.
// 3. aapt makes R.java for the app and every AAR package, and resources.ap_; Robolectric is pointed
//    at them (com/android/tools/test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def base = project.basedir

def staged = new File(target, 'staged-src')
def excludedFile = new File(session.userProperties['excluded.list'] ?: new File(base, 'build/excluded.txt').path)
def excluded = excludedFile.exists() ? excludedFile.readLines('UTF-8')*.trim().findAll { it && !it.startsWith('#') } : []
ant.delete(dir: staged, quiet: true)
// classes of files now left out must not linger on the class path
ant.delete(dir: project.build.outputDirectory, quiet: true)
staged.mkdirs()
ant.copy(todir: staged, preservelastmodified: true) {
    fileset(dir: new File(base, 'src/main/java')) { excluded.each { exclude(name: it) } }
    if (new File(base, 'stubs/sdk/java').isDirectory()) fileset(dir: new File(base, 'stubs/sdk/java'))
}
project.addTestCompileSourceRoot(new File(base, 'stubs/server/java').path)

def aarRoot = new File(target, 'aar')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def pkgs = [] as LinkedHashSet
def resDirs = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.src')
    if (!stamp.exists() || stamp.text != a.file.path + ' fix1') {
        ant.delete(dir: dir, quiet: true)
        ant.unzip(src: a.file, dest: dir)
        // AGP-merged values.xml use syntax Debian's aapt 1 rejects: <id name=../> and format= on android:* attrs
        def resd = new File(dir, 'res'); if (resd.isDirectory()) resd.eachDirMatch(~/values.*/) { vd ->
            vd.eachFileMatch(~/.*\.xml/) { f ->
                def t = f.getText('UTF-8')
                def u = t.replaceAll(/<id name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
                         .replaceAll(/<attr format="[^"]*" name="(android:[^"]*)"/, '<attr name="$1"')
                         .replaceAll(/<attr name="(android:[^"]*)" format="[^"]*"/, '<attr name="$1"')
                if (u != t) f.write(u, 'UTF-8')
            }
        }
        stamp.text = a.file.path + ' fix1'
    }
    def extraJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
    if (extraJars) log.warn("AAR ${a} has libs/*.jar not on the class path: ${extraJars*.name}")
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) { ant.zip(destfile: classes, whenempty: 'create') { fileset(dir: dir, includes: 'nothing') } }
    a.file = classes
    a.artifactHandler = jarHandler
    def mf = new File(dir, 'AndroidManifest.xml')
    if (a.scope == 'test') return
    if (mf.exists()) pkgs << new groovy.xml.XmlSlurper().parse(mf).@package.text()
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) resDirs << res
}

def prop = { String k, String d = null -> session.userProperties[k] ?: project.properties[k] ?: d }
def file = { String path -> def f = new File(path); f.absolute ? f : new File(base, path) }
def appPkg = prop('android.package')
def manifest = file(prop('android.manifest', 'src/main/AndroidManifest.xml'))
def appRes = file('src/main/res')
def assets = file('src/main/assets')
def genDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'android/resources.ap_')
genDir.mkdirs(); apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', genDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
if (assets.isDirectory()) cmd += ['-A', assets.path]
resDirs.each { cmd += ['-S', it.path] }
def extra = pkgs.findAll { it && it != appPkg }
if (extra) cmd += ['--extra-packages', extra.join(':')]
def p = cmd.execute()
def err = new StringBuffer(); p.consumeProcessOutput(err, err)
if (p.waitFor() != 0) throw new RuntimeException("aapt failed:\n${err}\n${cmd.join(' ')}")
if (err) log.info(err.toString())
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPkg}\n"
project.addCompileSourceRoot(genDir.path)
log.info("aar: ${pkgs.size()} AARs wired, ${resDirs.size()} res dirs, ${excluded.size()} files left out")
// for running kotlinc/javac by hand: the compile class path with AARs replaced by their classes.jar
new File(target, 'compile-classpath.txt').text = project.compileClasspathElements.findAll { it != project.build.outputDirectory }.join(File.pathSeparator)
