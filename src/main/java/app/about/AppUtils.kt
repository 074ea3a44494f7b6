/*
 * Stateless helpers for network checks, downloading, reading text, unzipping and JSON parsing.
 * downloadServer chains them: it streams a zip into the app's files directory, extracts it there
 * through unzip, and stores the given version in the package-named shared preferences only when
 * extraction succeeds. loadVersionJson likewise downloads a file, then reads and parses it.
 */
package app.about

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.net.URL
import java.util.zip.ZipFile

class AppUtils {

    //to check wheather internet is available or not
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // False when there is no active network at all; otherwise the active network's connected
        // state decides.
        return connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isConnected
    }

    //to download a file from url to file path
    fun downloadFile( filepath: String, file_url: String? ): Boolean{
        // Connection, read or write failures propagate as exceptions; the method never returns
        // false.
        val url = URL(file_url)
        url.openConnection().connect()
        val BUFFER = 8192

// Input stream
        val input = BufferedInputStream(url.openStream(), BUFFER)
        val output = FileOutputStream(filepath)
        try {
            val buf = ByteArray(1024)
            var read = input.read(buf)
            // read() returns -1 at end of stream, and only the first read bytes of buf are
            // written, since the last chunk is usually shorter than 1024.
            while ( read != -1 ) {
                output.write(buf, 0, read)
                read = input.read(buf)
            }
            output.flush()
        } finally {
            output.close()
            input.close()
        }
        return true }

    fun loadVersionJson(context: Context): JSONObject {
        val dirPath = context.filesDir.path
        val path = dirPath+"myfile.txt"
        downloadFile(path,"https://s3.ap-south-1.amazonaws.com/offline-quote.example/PROD/version.txt")
        val f = File(dirPath+"myfile.txt")
        Log.d("Is file",f.exists().toString())
        // An absent file yields an empty JSONObject; otherwise JSONObject throws if the text is
        // not a JSON object.
        if(!f.exists()){
            return JSONObject()
        }
        else{
            val content = readFileText(path)
            val versionJson = JSONObject(content)
            return versionJson
        }
    }

    /**
     * Appends a newline after every line, including the last, so "a\nb" comes back as "a\nb\n"; an
     * IOException yields an empty string.
     */
    fun readFileText(filepath: String):String {
        val file = File(filepath)
        val text = StringBuilder()
        try {
            val br = BufferedReader(FileReader(file))
            var line:String?=""
            while (line != null) {
                line = br.readLine()
                if(line != null) {
                    text.append(line)
                    text.append('\n')
                }
            }
            br.close()
            return text.toString()
        }
        catch (e: IOException) {
            e.stackTrace
        }
        return ""
    }

    fun showToast(context: Context, text: String) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast.show()
    }

    /**
     * Entry names are appended directly to savePath, so callers pass it with a trailing separator.
     * Any IOException, including an entry rejected by entryTarget, returns false, and entries
     * already extracted stay on disk.
     */
    fun unzip(savePath: String, zipPath: String): Boolean {
        try {
            val zipFile = ZipFile(zipPath)
            zipFile.use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    val target = entryTarget(savePath, entry.name)
                    if(!entry.isDirectory){
                        val input = zip.getInputStream(entry)
                        target.outputStream()
                                .use { output ->
                                    input.copyTo(output)
                                }
                    }
                    else{target.mkdirs()
                    }


                    Log.d("Utils",savePath+entry.name)
                }
            }
            return true
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Canonicalising collapses ".." and symlinks before the containment test. Example:
     * "/data/files/" plus "../x" resolves to "/data/x", which fails the prefix test and throws.
     * Adding File.separator stops "/data/files2" passing as a child of "/data/files".
     */
    private fun entryTarget(savePath: String, name: String): File {
        val base = File(savePath).canonicalFile
        val target = File(savePath + name).canonicalFile
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw IOException("Zip entry outside target directory: $name")
        }
        return target
    }

    /**
     * Returns 1 only when download and extraction both succeed; any exception returns 0 and leaves
     * the stored version unchanged.
     */
    fun downloadServer(context: Context, server_url: String, version: Int): Int {
        try{
            val path = context.filesDir.path
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            downloadFile(path + "/" + "serverDist.zip", server_url)
            Log.d("download", true.toString())
            val extract = unzip(path + "/", path + "/" + "serverDist.zip")
            Log.d("Extract", extract.toString())
            if (extract) {
                prefs.edit().putInt("version", version).commit()
                return 1
            } else {
                return 0
            }
        }
        catch (e: Exception){
            Log.d("download", e.toString())
            return 0
        }
    }

    /**
     * Null or empty input, unparseable text, and valid JSON that is not an object all yield an
     * empty JsonObject; the failed cast is caught by the same handler.
     */
    fun parseQuote(json: String?): JsonObject {
        val quote = if (TextUtils.isEmpty(json)) JsonObject()
        else {
            try {
                val parser = JsonParser()
                parser.parse(json) as JsonObject
            } catch (e: Exception) {
                Log.w("UploadQuoteInterface", "Failed to parse JSON, returning empty Bundle.", e)
                JsonObject()
            }
        }
        return quote
    }
}
