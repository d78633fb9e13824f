/*
 * Title and value shown on two lines, plus the type that handles the tap.
 */
package com.torrito.vlcturismo.ui.adapter

data class InformationDataItem(val title: String, val data: String, val informationDataType: InformationDataType)
