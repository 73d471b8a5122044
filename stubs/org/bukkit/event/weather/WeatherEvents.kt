// Stand-in for the Bukkit API: weather events.
package org.bukkit.event.weather

import org.bukkit.event.Event

class ThunderChangeEvent : Event()
class WeatherChangeEvent : Event()
