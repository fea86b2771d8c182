// Stand-in for the PremiumHelper SDK's ad callback types (stubs/, see README); no ad is shown.
package com.telriro.ads

open class PhFullScreenContentCallback

interface PhOnUserEarnedRewardListener
