package app.content.binding

import app.databinding.InternalBrowserControlBinding

/** The web content's control bar model: the internal browser control view model. */
typealias ControlModel = InternalBrowserControlViewModel

/** The control bar's view binding. */
typealias ControlBinding = InternalBrowserControlBinding

/** The web view binding as the web content job holds it. */
typealias WebContentBinding = databinding.WebContentBinding

/** The URL a web content request was made for. */
typealias RequestUrl = app.renvitro.RenviTro
