// Stand-in for a play-services-measurement component that owns a logger (renamed
// core.LoggingComponent; not served).
package core

import logging.LoggerOwner

interface LoggingComponent : LoggerOwner
