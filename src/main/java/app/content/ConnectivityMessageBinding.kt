package app.content

/** The connectivity banner's view binding, under the name the banner code uses. */
typealias ConnectivityMessageBinding = databinding.ConnectivityMessageBinding
