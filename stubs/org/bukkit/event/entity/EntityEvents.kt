// Stand-in for the Bukkit API.
package org.bukkit.event.entity

import org.bukkit.entity.Entity
import org.bukkit.event.Event

open class EntityDamageEvent(val entity: Entity) : Event()
/**
 * Carries only the damaged entity, while Bukkit's event also has a damager.
 */
class EntityDamageByEntityEvent(entity: Entity) : EntityDamageEvent(entity)
class FoodLevelChangeEvent : Event()
