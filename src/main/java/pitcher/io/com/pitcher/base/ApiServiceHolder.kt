package pitcher.io.com.pitcher.base

import javax.inject.Inject
import pitcher.io.com.pitcher.network.ApiService

/*
* Holds the current ApiService instance
* */

class ApiServiceHolder @Inject constructor(var apiService: ApiService)
