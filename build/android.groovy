// Build step run by gmavenplus in generate-sources: Maven puts no AAR on a class path, so each
// resolved AAR is unzipped under target/aar and its classes.jar becomes the artifact's file. The
// AARs' res folders and the app's res go through Debian's aapt, which writes the R classes and the
// resources APK that Robolectric reads through com/android/tools/test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def libraryRes = []
def packages = []

project.artifacts.findAll { it.type == 'aar' }.each { artifact ->
    def dir = new File(aarRoot, "${artifact.groupId}-${artifact.artifactId}-${artifact.version}")
    if (!dir.exists()) {
        unzip(artifact.file, dir)
        fixResources(new File(dir, 'res'))
    }
    def classes = new File(dir, 'classes.jar')
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    artifact.artifactHandler = handler
    artifact.file = classes
    def res = new File(dir, 'res')
    if (res.directory && res.list().length > 0) libraryRes << res
    def rTxt = new File(dir, 'R.txt')
    if (rTxt.exists() && rTxt.length() > 0) {
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
}

def unzip(File zip, File dir) {
    new java.util.zip.ZipFile(zip).withCloseable { archive ->
        archive.entries().each { entry ->
            def out = new File(dir, entry.name)
            if (entry.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { it << archive.getInputStream(entry) }
        }
    }
}

// aapt (v1) reads neither <id name=".."/>, nor format= on an android: attribute inside a
// styleable, nor a forward @id/ reference in a layout; the unzipped copies are rewritten so it does.
def fixResources(File res) {
    if (!res.directory) return
    res.eachFileRecurse { file ->
        if (!file.name.endsWith('.xml')) return
        def text = file.getText('UTF-8')
        def fixed = text
        if (file.parentFile.name.startsWith('values')) {
            fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            fixed = fixed.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:)/, '<attr $1')
        } else {
            fixed = fixed.replaceAll(/"@id\//, '"@+id/')
        }
        if (fixed != text) file.write(fixed, 'UTF-8')
    }
}

def rDir = new File(target, 'generated-sources/r')
rDir.mkdirs()
project.addCompileSourceRoot(rDir.path)
def apk = new File(target, 'resources.apk')
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
               '-M', manifest.path, '-I', project.properties['framework.res'],
               '-J', rDir.path, '-F', apk.path, '-S', new File(project.basedir, 'src/main/res').path]
libraryRes.each { command += ['-S', it.path] }
if (packages) command += ['--extra-packages', packages.unique().join(':')]
def process = command.execute()
def output = new StringBuffer()
process.consumeProcessErrorStream(output)
process.consumeProcessOutputStream(output)
if (process.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + output)

def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\n" +
        "android_merged_manifest=${manifest.absolutePath}\n" +
        "android_custom_package=com.lanrito.projects.quizzer\n"
