package com.torrito.vlcturismo.ui.adapter

// What a tap on an interest data row opens: the dialer, mail, the browser, or nothing.
sealed class InformationDataType {
    /**
     * Matched with is, so any instance of a class matches its kind.
     */
    class Contact : InformationDataType()
    class Email : InformationDataType()
    class Website : InformationDataType()
    class Text : InformationDataType()
}
