/*
 * Shows each interest data row as its title above its data, and on tap builds the intent its type
 * calls for. Text rows build none, so the tap does nothing.
 */
package com.torrito.vlcturismo.ui.adapter

import android.content.Intent
import android.net.Uri

/**
 * Website data is parsed as it stands, so it must carry its own scheme such as https.
 */
class PlaceDetailInformationDataAdapter : TextItemsAdapter<InformationDataItem>({ _, item -> "${item.title}\n${item.data}" }, { view, item ->
    when (item.informationDataType) {
        is InformationDataType.Contact -> Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.data}"))
        is InformationDataType.Email -> Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${item.data}"))
        is InformationDataType.Website -> Intent(Intent.ACTION_VIEW, Uri.parse(item.data))
        is InformationDataType.Text -> null
    }?.let { view.context.startActivity(it) }
})
