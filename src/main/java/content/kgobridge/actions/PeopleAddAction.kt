/*
 * Opens the contacts app's new-contact screen with fields taken from the bridge call's parameters.
 * It then reports success, or reports an error when no app accepts the insert intent.
 */
package content.kgobridge.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import content.kgourl.JsBridgeCall

/** people/add: the contacts app's new-contact screen, filled with the call's name, phone, email, ... */
class PeopleAddAction(call: JsBridgeCall, activity: AppCompatActivity, state: ContentState) :
    ContentAction(call, activity, state) {

    override suspend fun handle() {
        val intent = Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
        // name takes priority over the parts. Without it, the firstName and lastName that are
        // present are joined with a space: "A" alone gives "A", and "A" plus "B" gives "A B". With
        // neither, the empty join becomes null.
        val name = param("name") ?: listOfNotNull(param("firstName"), param("lastName")).joinToString(" ").takeIf { it.isNotEmpty() }
        // Each absent parameter leaves its extra unset, so that field on the contact form starts
        // empty.
        name?.let { intent.putExtra(ContactsContract.Intents.Insert.NAME, it) }
        param("phone")?.let { intent.putExtra(ContactsContract.Intents.Insert.PHONE, it) }
        param("email")?.let { intent.putExtra(ContactsContract.Intents.Insert.EMAIL, it) }
        param("company")?.let { intent.putExtra(ContactsContract.Intents.Insert.COMPANY, it) }
        param("title")?.let { intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, it) }
        param("address")?.let { intent.putExtra(ContactsContract.Intents.Insert.POSTAL, it) }
        try {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // insert action, so success is sent only after it returns.
            activity.startActivity(intent)
            respondSuccess()
        } catch (e: ActivityNotFoundException) {
            respondError("no contacts app")
        }
    }
}
