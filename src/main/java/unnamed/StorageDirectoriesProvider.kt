/*
 * Supplies storage root directories to callers that invoke this object as a no-argument function,
 * trying a platform volume query first.
 */
package unnamed

import android.content.Context
import android.os.storage.StorageManager
import java.io.File
import org.telegram.messenger.AndroidUtilities
import org.telegram.messenger.ApplicationLoader

/** Lists storage volume roots through StorageManager's hidden getVolumePaths, falling back to AndroidUtilities.getRootDirs(). */
object StorageDirectoriesProvider : () -> ArrayList<File>? {
    override operator fun invoke(): ArrayList<File>? {
        return try {
            val storageManager = ApplicationLoader.applicationContext.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            // getVolumePaths is not public API, so it is looked up by reflection. If the method is
            // missing or inaccessible, the exception leads to the fallback.
            val getVolumePaths = storageManager.javaClass.getMethod("getVolumePaths")
            val volumePaths = getVolumePaths.invoke(storageManager) as Array<String>
            // The list is sized to the paths array. An empty array yields an empty list, not the
            // fallback.
            val dirs = ArrayList<File>(volumePaths.size)
            for (path in volumePaths) {
                dirs.add(File(path))
            }
            dirs
        } catch (e: Throwable) {
            // Catching Throwable also covers a failed cast of the invoke result to Array<String>.
            AndroidUtilities.getRootDirs()
        }
    }

}
