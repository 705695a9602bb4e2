package app.auth

/** The Baidu auth task's callback, kind [kind] for [owner]. */
class Callback(val kind: Int, val owner: Any?)
