package unnamed

// Whether premium is active: it follows the "pro" purchase a purchases query loads (ChatSettingsFragment), else false.
object PremiumState {
    @JvmField
    var active = false

    fun isActive(): Boolean = active
}
