package apis.repository

import models.domain.common.CheckDeviceData
import models.domain.common.toDomain
import models.result.common.CheckDeviceResult

object CheckDeviceDataMapper : (CheckDeviceResult) -> CheckDeviceData {
    /**
     * A function object, so it can be handed to a result conversion directly.
     */
    override fun invoke(it: CheckDeviceResult): CheckDeviceData {
        return it.toDomain()
    }
}
