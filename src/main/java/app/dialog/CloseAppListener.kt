/*
 * A dialog click listener that finishes the holder's activity, whichever button was pressed.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.util.Log

class CloseAppListener(val holder: TokenWebInterface) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Log.d("localClassName", "closing app!!!")
        (holder.context as Activity).finish()
    }
}
