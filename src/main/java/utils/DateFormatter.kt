package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats the install and update times the app lists show. */
object DateFormatter {

    @JvmStatic
    fun formatDate(millis: Long): String =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date(millis))
}
