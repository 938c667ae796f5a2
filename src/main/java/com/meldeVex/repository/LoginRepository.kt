/*
 * Keeps a single LoginRepository, built on the first getInstance call and returned unchanged on
 * every later call.
 */
package com.meldeVex.repository

class LoginRepository private constructor() {
    companion object{
        private lateinit var loginRepository:LoginRepository
        fun getInstance():LoginRepository
        {
            if(!::loginRepository.isInitialized)
            {
                loginRepository= LoginRepository()
            }
            return  loginRepository
        }
    }
}
