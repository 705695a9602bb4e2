package com.galdador.xctkgl

/** App's own Hilt holder and BaseApp; App itself comes into the build with the pages it names. */
class StartTestApp : Hilt_App()
