/*
 * Launches one activity under Robolectric and idles the main looper. It then walks the decor
 * view's tree depth-first, printing each visible view, and in native graphics mode draws the root
 * into a bitmap that it saves as a PNG. The activity comes from the launch.activity property when
 * that is set and not blank, and otherwise from the package manager's launch intent.
 */
package miku.fans.ins.report.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * "Start the app" on this machine: resolves the LAUNCHER activity from the manifest, launches it
 * under Robolectric and prints the view tree; with -Drobolectric.graphicsMode=NATIVE (real Skia
 * rendering; nativeruntime-dist-compat 1.0.19 ships it for linux x86_64, not linux aarch64) it also
 * writes target/screenshots/launcher.png.
 * Run alone: mvn test -Dtest=LaunchApp   (or scripts/run-app.sh [activity-class])
 * -Dlaunch.activity=fully.qualified.Activity launches that activity instead of the launcher one.
 * Not matched by Surefire's default includes (*Test), so a plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launchLauncherActivity() {
        val app = RuntimeEnvironment.getApplication()
        // A blank value counts as unset, so passing the property with no value still falls back to
        // the launcher activity.
        val requested = System.getProperty("launch.activity")?.takeIf { it.isNotBlank() }
        val intent = if (requested != null) Intent().setClassName(app, requested)
            else app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no MAIN/LAUNCHER activity in the manifest")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // setup has already run create, start and resume; idling runs whatever those steps posted
        // to the main looper before the tree is printed.
        ShadowLooper.idleMainLooper()

        val root = activity.window.decorView
        println("== ${cls.name} (${root.width}x${root.height})")
        dump(root, 0)

        // In any mode other than NATIVE the test prints a hint and returns before creating a
        // bitmap or a file.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            println("== no screenshot: run with -Drobolectric.graphicsMode=NATIVE (x86_64) for a PNG")
            return
        }
        // The qualifier gives a 360x640 dp screen at xhdpi, which is 2 pixels per dp, so a
        // full-screen root is 720x1280 pixels. createBitmap throws on a zero width or height.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The screenshot.dir property overrides the folder; mkdirs creates it when it is missing
        // and does nothing when it already exists.
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "launcher.png")
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath} (${out.length()} bytes)")
    }

    /**
     * Prints one line per visible view, indented two spaces per level, with its class name,
     * resource entry name, quoted text for TextViews, and bounds. A view that is not VISIBLE is
     * skipped along with its whole subtree.
     */
    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        // Ids 0 and NO_ID have no entry. runCatching turns an id that is missing from resources,
        // such as a generated one, into no name instead of a thrown exception.
        val id = if (v.id != View.NO_ID && v.id != 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text +
            " [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
