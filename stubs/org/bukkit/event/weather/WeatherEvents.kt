// Stand-in for the Bukkit API.
package org.bukkit.event.weather

class ThunderChangeEvent : org.bukkit.event.Event()
class WeatherChangeEvent : org.bukkit.event.Event()
